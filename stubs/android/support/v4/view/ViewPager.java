// Stand-in for the support library's ViewPager, whose build can't be had: a FrameLayout that shows
// one page of its adapter at a time; a horizontal fling moves one page.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

  /** Told of each page that the pager shows. */
  public interface OnPageChangeListener {
    void onPageSelected(int position);
  }

  private FragmentPagerAdapter adapter;
  private OnPageChangeListener listener;
  private int current;
  private final GestureDetector flings;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
          return false;
        }
        setCurrentItem(velocityX < 0 ? current + 1 : current - 1);
        return true;
      }
    });
  }

  public void setAdapter(FragmentPagerAdapter adapter) {
    this.adapter = adapter;
  }

  public void setOnPageChangeListener(OnPageChangeListener listener) {
    this.listener = listener;
  }

  /** Shows the page at position and tells the listener. */
  public void setCurrentItem(int position) {
    // Out-of-range positions are ignored here, whereas the real ViewPager clamps them to the first
    // or last page.
    if (adapter == null || position < 0 || position >= adapter.getCount()) {
      return;
    }
    current = position;
    adapter.showPage(getId(), position);
    if (listener != null) {
      // Told even when the position is already current, unlike the real ViewPager.
      listener.onPageSelected(position);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Watches the gestures that the page handles too, without taking them from it.
    flings.onTouchEvent(event);
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return flings.onTouchEvent(event);
  }
}
