/*
 * Base class for the ActiveAndroid models, with static helpers that load every row of a type, save
 * a list in one transaction, or delete every row of a type.
 */
package com.pelmebex.android.common.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

public abstract class MangoModel extends Model {

	public static <T extends MangoModel> List<T> listAll(Class<T> type) {
		return new Select().from(type).execute();
	}

	/**
	 * If any save throws, the transaction ends without being marked successful, so none of the
	 * saves in the list are kept.
	 */
	public static <T extends MangoModel> void saveInTx(List<T> list) {
		ActiveAndroid.beginTransaction();

		try {
			for (T item : list) {
				item.save();
			}

			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	public static <T extends MangoModel> void deleteAll(Class<T> type) {
		new Delete().from(type).execute();
	}
}
