// Stand-in for xUtils, which no registry serves: stores entities in Android's SQLite database
// "xUtils.db", one table per class with a column per field of type String, int, double or Date
// (static fields and fields of other types are left out). Values go to SQLite as parameters. No column is a key: save() adds a row and an id field keeps the value the
// caller set. Each call opens the database and closes it before it returns.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

	private final Context context;

	private DbUtils(Context context) {
		this.context = context;
	}

	public static DbUtils create(Context context) {
		return new DbUtils(context);
	}

	private SQLiteDatabase open() {
		return context.openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null);
	}

	public void save(Object entity) throws DbException {
		SQLiteDatabase db = open();
		try {
			Map<String, Field> columns = table(db, entity.getClass());
			StringBuilder names = new StringBuilder();
			StringBuilder marks = new StringBuilder();
			List<Object> args = new ArrayList<Object>();
			for (Map.Entry<String, Field> column : columns.entrySet()) {
				Object value = column.getValue().get(entity);
				names.append(args.isEmpty() ? "\"" : ", \"").append(column.getKey()).append('"');
				marks.append(args.isEmpty() ? "?" : ", ?");
				args.add(value instanceof Date ? (Object) ((Date) value).getTime() : value);
			}
			db.execSQL("INSERT INTO \"" + tableName(entity.getClass()) + "\" (" + names + ") VALUES ("
					+ marks + ")", args.toArray());
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			db.close();
		}
	}

	/**
	 * A type whose table does not exist yet gets an empty table and an empty list here; xUtils
	 * returns null for it without creating the table.
	 */
	public <T> List<T> findAll(Selector selector) throws DbException {
		Class<?> type = selector.getEntityType();
		List<T> result = new ArrayList<T>();
		Cursor cursor = null;
		SQLiteDatabase db = open();
		try {
			Map<String, Field> columns = table(db, type);
			WhereBuilder where = selector.getWhere();
			String sql = "SELECT * FROM \"" + tableName(type) + "\""
					+ (where != null ? " WHERE " + where : "")
					+ (selector.getOrderBy() != null ? " ORDER BY " + selector.getOrderBy() : "");
			cursor = db.rawQuery(sql, where != null ? where.getArgs() : null);
			while (cursor.moveToNext()) {
				java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
				constructor.setAccessible(true);
				Object entity = constructor.newInstance();
				for (Map.Entry<String, Field> column : columns.entrySet()) {
					int index = cursor.getColumnIndex(column.getKey());
					if (!cursor.isNull(index)) {
						column.getValue().set(entity, read(cursor, index, column.getValue().getType()));
					}
				}
				@SuppressWarnings("unchecked")
				T t = (T) entity;
				result.add(t);
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		return result;
	}

	public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
		SQLiteDatabase db = open();
		try {
			table(db, entityType);
			db.delete(tableName(entityType), where != null ? where.toString() : null,
					where != null ? where.getArgs() : null);
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			db.close();
		}
	}

	private static String tableName(Class<?> type) {
		return type.getName().replace('.', '_').replace('$', '_');
	}

	/** Creates the table if needed and returns its columns with their fields. */
	private static Map<String, Field> table(SQLiteDatabase db, Class<?> type) {
		Map<String, Field> columns = new LinkedHashMap<String, Field>();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(type)).append("\" (");
		for (Field field : type.getDeclaredFields()) {
			String sqlType = sqlType(field.getType());
			// Fields marked @Transient are still stored in this stub, while xUtils leaves them out
			// of the table.
			if (Modifier.isStatic(field.getModifiers()) || sqlType == null) {
				continue;
			}
			field.setAccessible(true);
			sql.append(columns.isEmpty() ? "" : ", ").append('"').append(field.getName()).append("\" ").append(sqlType);
			columns.put(field.getName(), field);
		}
		db.execSQL(sql.append(')').toString());
		return columns;
	}

	private static String sqlType(Class<?> t) {
		return t == String.class ? "TEXT" : t == double.class ? "REAL" : t == int.class || t == Date.class ? "INTEGER" : null;
	}

	private static Object read(Cursor cursor, int index, Class<?> t) {
		if (t == String.class) return cursor.getString(index);
		if (t == double.class) return cursor.getDouble(index);
		if (t == int.class) return cursor.getInt(index);
		return new Date(cursor.getLong(index));
	}
}
