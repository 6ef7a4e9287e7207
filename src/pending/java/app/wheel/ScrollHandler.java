/*
 * Handler on which the wheel scroll tasks post message codes. It turns 1000 into a redraw, 2000
 * into iIlLiL(FLING) and 3000 into Lil on the same WheelView.
 */
package app.wheel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

@SuppressLint("HandlerLeak")
public final class ScrollHandler extends Handler {
    public final WheelView wheelView;

    /**
     * Binds to the constructing thread's Looper, so it must be created on a thread that has one.
     */
    public ScrollHandler(WheelView loopView) {
        this.wheelView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other code is ignored.
        switch (msg.what) {
            case 1000: // 刷新视图
                wheelView.invalidate();
                break;
            case 2000: // FLING 动作
                wheelView.iIlLiL(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheelView.Lil();
                break;
        }
    }
}
