/*
 * Callback contract for the lifecycle of an XPopup BasePopupView: creation, before and after show
 * and dismiss, detach, drag progress and position changes, plus a back-press hook that returns a
 * boolean.
 */
package o;

import com.lxj.xpopup.core.BasePopupView;

public interface BasePopupViewListener {
    void beforeDismiss(BasePopupView basePopupView);

    void beforeShow(BasePopupView basePopupView);

    boolean interceptBackPressed(BasePopupView basePopupView);

    void onCreate(BasePopupView basePopupView);

    void onDetach(BasePopupView basePopupView);

    void onDismiss(BasePopupView basePopupView);

    void onDrag(BasePopupView basePopupView, int value, float fraction, boolean flag);

    void onPositionChanged(BasePopupView basePopupView, int position);

    void onShow(BasePopupView basePopupView);
}
