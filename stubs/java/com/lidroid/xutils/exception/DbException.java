// Stand-in for xUtils, which no registry serves: the error DbUtils throws when SQLite fails.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

	public DbException(Throwable cause) {
		super(cause);
	}
}
