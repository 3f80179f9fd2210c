package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.util.SQLiteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for ActiveAndroid 3.1's From (ActiveAndroid is not served): the FROM part of a Select
 * or Delete with its joins and clauses; where/and add conditions joined by AND. Arguments
 * are bound in the order given (booleans as 1/0, Models as their ids).
 */
public final class From implements Sqlable {
    private final Sqlable mQueryBase;
    private final Class<? extends Model> mType;
    private final List<Join> mJoins = new ArrayList<>();
    private final StringBuilder mWhere = new StringBuilder();
    private String mGroupBy;
    private String mOrderBy;
    private String mLimit;
    private final List<Object> mArguments = new ArrayList<>();

    From(Class<? extends Model> table, Sqlable queryBase) {
        mType = table;
        mQueryBase = queryBase;
    }

    /**
     * Only inner joins are offered here, while ActiveAndroid's From also has join, leftJoin,
     * outerJoin and crossJoin.
     */
    public Join innerJoin(Class<? extends Model> table) {
        Join join = new Join(this, table);
        mJoins.add(join);
        return join;
    }

    public From where(String clause) {
        if (mWhere.length() > 0) {
            mWhere.append(" AND ");
        }
        mWhere.append(clause);
        return this;
    }

    public From where(String clause, Object... args) {
        where(clause);
        addArguments(args);
        return this;
    }

    public From and(String clause) {
        return where(clause);
    }

    public From and(String clause, Object... args) {
        return where(clause, args);
    }

    public From groupBy(String groupBy) {
        mGroupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        mLimit = String.valueOf(limit);
        return this;
    }

    void addArguments(Object[] args) {
        for (Object arg : convert(args)) {
            mArguments.add(arg);
        }
    }

    static Object[] convert(Object[] args) {
        Object[] converted = new Object[args == null ? 0 : args.length];
        for (int i = 0; i < converted.length; i++) {
            Object arg = args[i];
            if (arg instanceof Boolean) {
                arg = (Boolean) arg ? 1 : 0;
            } else if (arg instanceof Model) {
                arg = ((Model) arg).getId();
            }
            converted[i] = arg;
        }
        return converted;
    }

    public String[] getArguments() {
        String[] args = new String[mArguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(mArguments.get(i));
        }
        return args;
    }

    @Override
    public String toSql() {
        StringBuilder sql = new StringBuilder(mQueryBase.toSql()).append("FROM ").append(ActiveAndroid.tableName(mType)).append(' ');
        for (Join join : mJoins) {
            sql.append(join.toSql());
        }
        if (mWhere.length() > 0) {
            sql.append("WHERE ").append(mWhere).append(' ');
        }
        if (mGroupBy != null) {
            sql.append("GROUP BY ").append(mGroupBy).append(' ');
        }
        if (mOrderBy != null) {
            sql.append("ORDER BY ").append(mOrderBy).append(' ');
        }
        if (mLimit != null) {
            sql.append("LIMIT ").append(mLimit).append(' ');
        }
        return sql.toString().trim();
    }

    public <T extends Model> List<T> execute() {
        if (mQueryBase instanceof Select) {
            return SQLiteUtils.rawQuery(mType, toSql(), getArguments());
        }
        ActiveAndroid.execSQL(toSql(), mArguments.toArray());
        return null;
    }

    public <T extends Model> T executeSingle() {
        if (mQueryBase instanceof Select) {
            limit(1);
            return SQLiteUtils.rawQuerySingle(mType, toSql(), getArguments());
        }
        execute();
        return null;
    }
}
