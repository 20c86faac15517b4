// Stand-in for xUtils, which no registry serves: a where clause "column op ?" whose value goes to
// SQLite as a parameter.
package com.lidroid.xutils.db.sqlite;

public class WhereBuilder {

	private final String clause;
	private final String[] args;

	private WhereBuilder(String columnName, String op, Object value) {
		clause = columnName + " " + op + " ?";
		args = new String[] { String.valueOf(value) };
	}

	public static WhereBuilder b(String columnName, String op, Object value) {
		return new WhereBuilder(columnName, op, value);
	}

	/** The clause with a ? for the value. */
	@Override
	public String toString() {
		return clause;
	}

	public String[] getArgs() {
		return args;
	}
}
