package com.bellaren.bellaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app headless under Robolectric: starts the stand-in server (stubs/server) on a free
 * loopback port unless -Dbellaren.server names one, resolves the LAUNCHER activity from the manifest
 * in the resource apk, takes it through create/start/resume/visible, lets the network calls finish
 * and prints the screen's view tree. Not matched by surefire's default includes (*Test), so
 * `mvn test` skips it; run it with `mvn -Prun test` (or `mvn test -Dtest=AppRunner`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    static {
        if (System.getProperty("bellaren.server") == null) {
            StubServerRule.start();
        }
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("no LAUNCHER activity in the manifest of " + context.getPackageName());
        }
        String className = launchers.get(0).activityInfo.name;
        main.setClassName(context, className);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);

        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        for (int i = 0; i < 30; i++) { // let the network calls answer and the layout passes run
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Activity shown = activity;
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) { // the launcher hands on (advert or main screen)
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(nextCls, next).setup().get();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            className = className + " -> " + nextCls.getName();
        }

        StringBuilder out = new StringBuilder();
        out.append("Launched ").append(className)
           .append(" (package ").append(context.getPackageName()).append(")\n");
        dump(shown.findViewById(android.R.id.content), 0, out);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) { // what shows above the screen (agreement, advert)
            out.append("Dialog ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.findViewById(android.R.id.content), 0, out);
        }
        System.out.print(out);
        System.out.flush();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                out.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            out.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) out.append(" visibility=").append(v.getVisibility());
        out.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }

    /** Lets a plain `java -cp <test class path> com.bellaren.bellaren.AppRunner` start it too. */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppRunner.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
