// Stand-in for xUtils, which no registry serves: binds @ViewInject fields to the views found
// under the root (a field whose type does not fit the view is left as it is, as is one whose view
// is missing) and @OnLongClick methods to those views' long clicks.
package com.lidroid.xutils;

import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnLongClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewUtils {

	public static void inject(final Object handler, View view) {
		for (Field field : handler.getClass().getDeclaredFields()) {
			ViewInject inject = field.getAnnotation(ViewInject.class);
			if (inject == null) {
				continue;
			}
			View found = view.findViewById(inject.value());
			if (found != null && field.getType().isInstance(found)) {
				try {
					field.setAccessible(true);
					field.set(handler, found);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		for (final Method method : handler.getClass().getDeclaredMethods()) {
			OnLongClick onLongClick = method.getAnnotation(OnLongClick.class);
			if (onLongClick == null) {
				continue;
			}
			method.setAccessible(true);
			for (int id : onLongClick.value()) {
				View found = view.findViewById(id);
				if (found != null) {
					found.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							try {
								return (Boolean) method.invoke(handler, v);
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						}
					});
				}
			}
		}
	}
}
