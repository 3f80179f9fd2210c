package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.util.SQLiteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for ActiveAndroid 3.1's From (ActiveAndroid is not served): the FROM part of a Select
 * or Delete with its joins and clauses; where/and add conditions joined by AND, or by OR. Arguments
 * are bound in the order given (booleans as 1/0, Models as their ids).
 */
public final class From implements Sqlable {
    private final Sqlable mQueryBase;
    private final Class<? extends Model> mType;
    private String mAlias;
    private final List<Join> mJoins = new ArrayList<>();
    private final StringBuilder mWhere = new StringBuilder();
    private String mGroupBy;
    private String mHaving;
    private String mOrderBy;
    private String mLimit;
    private String mOffset;
    private final List<Object> mArguments = new ArrayList<>();

    From(Class<? extends Model> table, Sqlable queryBase) {
        mType = table;
        mQueryBase = queryBase;
    }

    public From as(String alias) {
        mAlias = alias;
        return this;
    }

    public Join join(Class<? extends Model> table) {
        return addJoin(table, null);
    }

    public Join leftJoin(Class<? extends Model> table) {
        return addJoin(table, Join.JoinType.LEFT);
    }

    public Join outerJoin(Class<? extends Model> table) {
        return addJoin(table, Join.JoinType.OUTER);
    }

    public Join innerJoin(Class<? extends Model> table) {
        return addJoin(table, Join.JoinType.INNER);
    }

    public Join crossJoin(Class<? extends Model> table) {
        return addJoin(table, Join.JoinType.CROSS);
    }

    private Join addJoin(Class<? extends Model> table, Join.JoinType type) {
        Join join = new Join(this, table, type);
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

    public From or(String clause) {
        if (mWhere.length() > 0) {
            mWhere.append(" OR ");
        }
        mWhere.append(clause);
        return this;
    }

    public From or(String clause, Object... args) {
        or(clause);
        addArguments(args);
        return this;
    }

    public From groupBy(String groupBy) {
        mGroupBy = groupBy;
        return this;
    }

    public From having(String having) {
        mHaving = having;
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        return limit(String.valueOf(limit));
    }

    public From limit(String limit) {
        mLimit = limit;
        return this;
    }

    public From offset(int offset) {
        return offset(String.valueOf(offset));
    }

    public From offset(String offset) {
        mOffset = offset;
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
        if (mAlias != null) {
            sql.append("AS ").append(mAlias).append(' ');
        }
        for (Join join : mJoins) {
            sql.append(join.toSql());
        }
        if (mWhere.length() > 0) {
            sql.append("WHERE ").append(mWhere).append(' ');
        }
        if (mGroupBy != null) {
            sql.append("GROUP BY ").append(mGroupBy).append(' ');
        }
        if (mHaving != null) {
            sql.append("HAVING ").append(mHaving).append(' ');
        }
        if (mOrderBy != null) {
            sql.append("ORDER BY ").append(mOrderBy).append(' ');
        }
        if (mLimit != null) {
            sql.append("LIMIT ").append(mLimit).append(' ');
        }
        if (mOffset != null) {
            sql.append("OFFSET ").append(mOffset).append(' ');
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

    public boolean exists() {
        return !execute().isEmpty();
    }

    public int count() {
        return execute().size();
    }
}
