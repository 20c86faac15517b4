// Stand-in for xUtils, which no registry serves: the views whose long click ViewUtils.inject
// sends to the marked method (a boolean method taking the View).
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLongClick {
	int[] value();
}
