package com.jalvilia.page.bookCity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import eventbus.EventChannel;
import stubserver.StubServer;

/** What the book city tests share: the server stand-in, waiting for calls, reading what is shown. */
public final class BookcityTestSupport {
    private BookcityTestSupport() {}

    /** Starts the server stand-in and points the app at it (the same settings App sets). */
    public static StubServer startServer() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        StubServer server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Forgets the bus channels, as a fresh app start has them: screens that earlier tests left
     * resumed still observe them and would take this test's posts. EventChannel has no API to
     * drop its channels, so its map is cleared by reflection.
     */
    static void clearEventChannels() throws ReflectiveOperationException {
        Field channels = EventChannel.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(null)).clear();
    }

    /** Idles the main looper until done holds (the app's calls come back on it). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The views with this id under root, in layout order. */
    static <T extends View> List<T> all(View root, int id) {
        List<T> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View v, int id, List<T> found) {
        if (v.getId() == id) found.add((T) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, found);
        }
    }

    /** Lays the view tree out at a phone's size, so lists create their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
