/*
 * Resumption state for SliderController.animateTo: on resume it saves the result, flags the resume
 * in label and calls animateTo again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderContinuation extends ContinuationImpl {
  public final SliderController controller;

  public Object result;

  public int label;

  public SliderContinuation(SliderController sliderController, ContinuationImpl continuation) {
    super(continuation);
    controller = sliderController;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label = label | Integer.MIN_VALUE;
    return controller.animateTo(null, 0.0f, null, this);
  }

}
