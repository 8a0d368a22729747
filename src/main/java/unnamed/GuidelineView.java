/*
 * Zero-size view that carries guideline positions in GuidelineParams layout params. It sets itself
 * to GONE at construction, ignores later setVisibility calls, draws nothing and always measures 0
 * by 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * This view is used to position guidelines
 */
public final class GuidelineView extends View {

  @Override
  public void setVisibility(int visibility) {}

  @Override
  public final void draw(Canvas canvas) {}

  public GuidelineView(final Context context) {
    super(context);
    // Goes through super because this class's own setVisibility does nothing.
    super.setVisibility(View.GONE);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }

  public void setGuidelineBegin(int guidelineBegin) {
    // Layout params of any other type throw ClassCastException, and null params throw on the field
    // write. setLayoutParams re-applies the changed object so the new value takes effect.
    GuidelineParams params = ((GuidelineParams) getLayoutParams());
    params.begin = guidelineBegin;
    setLayoutParams(params);
  }

  public void setGuidelineEnd(int guidelineEnd) {
    GuidelineParams params = ((GuidelineParams) getLayoutParams());
    params.end = guidelineEnd;
    setLayoutParams(params);
  }

  public void setGuidelinePercent(float guidelinePercent) {
    GuidelineParams params = ((GuidelineParams) getLayoutParams());
    params.percent = guidelinePercent;
    setLayoutParams(params);
  }
}
