package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * STAND-IN for ActiveAndroid 3.1's @Column (ActiveAndroid is not served): a field stored in its
 * Model's table, under the field's name unless name is given. A Model-typed field is stored as the
 * other row's id, with onDelete as its foreign-key action.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    enum ForeignKeyAction {
        SET_NULL, SET_DEFAULT, CASCADE, RESTRICT, NO_ACTION
    }

    String name() default "";

    ForeignKeyAction onDelete() default ForeignKeyAction.NO_ACTION;
}
