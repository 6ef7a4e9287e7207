// Stand-in for xUtils 2.x (com.lidroid.xutils, wyouflf; not served): view injection. Sets an activity's
// @ContentView layout, fills the @ViewInject fields with the views of their ids and makes each @OnClick
// method the click listener of its views, by reflection over the handler's class and its superclasses.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.IntFunction;

public class ViewUtils {

    public static void inject(View view) {
        inject(view, view::findViewById);
    }

    public static void inject(Activity activity) {
        ContentView content = activity.getClass().getAnnotation(ContentView.class);
        if (content != null) activity.setContentView(content.value());
        inject(activity, activity::findViewById);
    }

    public static void inject(Object handler, View view) {
        inject(handler, view::findViewById);
    }

    public static void inject(Object handler, Activity activity) {
        inject(handler, activity::findViewById);
    }

    private static void inject(Object handler, IntFunction<View> finder) {
        for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                for (Field field : c.getDeclaredFields()) {
                    ViewInject inject = field.getAnnotation(ViewInject.class);
                    if (inject == null) continue;
                    View view = finder.apply(inject.value());
                    if (view == null) continue;
                    field.setAccessible(true);
                    field.set(handler, view);
                }
                for (Method method : c.getDeclaredMethods()) {
                    OnClick click = method.getAnnotation(OnClick.class);
                    if (click == null) continue;
                    method.setAccessible(true);
                    for (int id : click.value()) {
                        View view = finder.apply(id);
                        if (view != null) view.setOnClickListener(v -> invoke(handler, method, v));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void invoke(Object handler, Method method, View v) {
        try {
            if (method.getParameterCount() == 0) method.invoke(handler); else method.invoke(handler, v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
