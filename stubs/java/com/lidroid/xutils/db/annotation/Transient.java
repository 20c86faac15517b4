// Stand-in for xUtils, which no registry serves: an annotation the app puts on fields, which
// DbUtils does not read (it picks the fields it stores by their type, as its comment says).
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Transient {
}
