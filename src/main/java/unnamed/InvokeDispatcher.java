/*
 * Packs many unrelated one-argument lambdas into one Function1, with caseIndex choosing which body
 * runs on each invoke. The cases format a byte as hex, compute slide offsets and the content
 * transition built from them, list activities for the PROCESS_TEXT action, draw a path sized to a
 * canvas, and rebuild values from saved lists through converter inverses. Several cases only cast
 * and null-check the argument and return Unit. An argument of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;

public final class InvokeDispatcher implements Function1 {
	/**
	 * Fixed at construction; case 2 creates instances with indexes 3, 4 and 5 as its offset
	 * functions.
	 */
	public final int caseIndex;

	public InvokeDispatcher(int caseIndex) {
		super();
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object var1) {
		int caseIndex = this.caseIndex;
		switch(caseIndex) {
			case 0: {
				// Formats the byte as exactly two lowercase hex digits and treats a negative byte
				// as unsigned, so 10 gives "0a" and -1 gives "ff"; unboxing rejects null with
				// NullPointerException.
				Object[] formatArgs = new Object[1];
				Byte value = (Byte)var1;
				formatArgs[0] = value;
				value.byteValue();
				String hex = String.format("%02x", Arrays.copyOf(formatArgs, 1));
				return (Object)hex;
			}
			// This case and the other Unit-returning cases below only check the argument's type
			// and that it is non-null, throwing ClassCastException or NullPointerException
			// otherwise.
			case 1:
				((Boolean)var1).booleanValue();
				return (Object)Unit.INSTANCE;
			// With a target, the enter offset comes from case 3 (the value as given) and the exit
			// offset from case 4 (minus a quarter); without one, entry uses case 5 and exit uses
			// case 3. Both directions use the same spec arguments.
			case 2: {
				ContentTransition transition = (ContentTransition)var1;
				transition.getClass();
				TransitionState state = (TransitionState)transition;
				Object target = state.getTarget();
				if(target != null) {
					AnimationSpec enterSpec = AnimationSpecsKt.createSpec(150, 6, null);
					EnterTransition enter = SlideFactory.slideIn(new InvokeDispatcher(3), enterSpec);
					AnimationSpec exitSpec = AnimationSpecsKt.createSpec(150, 6, null);
					ContentTransform transform = androidx.compose.animation.a.d(enter, SlideFactory.slideOut(new InvokeDispatcher(4), exitSpec));
					return (Object)transform;
				}

				AnimationSpec enterSpec = AnimationSpecsKt.createSpec(150, 6, null);
				EnterTransition enter = SlideFactory.slideIn(new InvokeDispatcher(5), enterSpec);
				AnimationSpec exitSpec = AnimationSpecsKt.createSpec(150, 6, null);
				ContentTransform transform = androidx.compose.animation.a.d(enter, SlideFactory.slideOut(new InvokeDispatcher(3), exitSpec));
				return (Object)transform;
			}
			case 3: {
				int value = (Integer) var1;
				return Integer.valueOf(value);
			}
			// Integer division truncates toward zero, so 10 gives -2 and 400 gives -100.
			case 4:
				return Integer.valueOf(-((Integer) var1).intValue() / 4);
			// Same formula as case 4, used by the no-target branch of case 2.
			case 5:
				return Integer.valueOf(-((Integer) var1).intValue() / 4);
			case 6:
				((List) var1).getClass();
				return Unit.INSTANCE;
			case 7: {
				Track track = (Track)var1;
				return track.getId();
			}
			case 8: {
				ItemHolder holder = (ItemHolder)var1;
				return holder.comparableKey;
			}
			case 9:
				((String)var1).getClass();
				return (Object)Unit.INSTANCE;
			case 10:
				((Playlist)var1).getClass();
				return (Object)Unit.INSTANCE;
			case 11:
				((Playlist)var1).getClass();
				return (Object)Unit.INSTANCE;
			case 12: {
				Context context = (Context)var1;
				List<ResolveInfo> resolveInfos = context.getPackageManager()
						.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
								.setType("text/plain"), 0);
				// Presized to the query result; kept entries stay in the order the package manager
				// returned them.
				ArrayList<ResolveInfo> handlers = new ArrayList<>(resolveInfos.size());

				for (int index = 0; index < resolveInfos.size(); index++) {
					ResolveInfo info = resolveInfos.get(index);
					String ownPackage = context.getPackageName();
					String handlerPackage = info.activityInfo.packageName;
					// activities of other apps are kept only if exported and permitted to this app
					if (!ownPackage.equals(handlerPackage)) {
						ActivityInfo activityInfo = info.activityInfo;
						boolean exported = activityInfo.exported;
						if(!exported) {
							continue;
						}

						String permission = activityInfo.permission;
						// The permission is granted only when checkSelfPermission returns 0,
						// PackageManager.PERMISSION_GRANTED; a null permission needs no check.
						if(permission != null && context.checkSelfPermission(permission) != 0) {
							continue;
						}
					}

					handlers.add(info);
				}

				return (Object)handlers;
			}
			// Stores AnimationSpec2.EMPTY under MotionKeys.colorProperty; the node must be a
			// DefaultSpringSpec or the cast fails.
			case 13: {
				CacheDrawNode node = (CacheDrawNode)var1;
				AnimationSpec2 value = AnimationSpec2.EMPTY;
				PropertyReference[] properties = MotionSpecs.properties;
				ColorProperty key = MotionKeys.colorProperty;
				PropertyReference property = MotionSpecs.properties[1];
				((DefaultSpringSpec)node).set(key, value);
				return (Object)Unit.INSTANCE;
			}
			case 14: {
				// The size packs width float bits in the high 32 bits and height in the low 32.
				// The path is drawn at offset 0 with the full size and a second pair whose halves
				// are both half the height, so a 200 by 40 canvas gives 20 on each axis.
				DrawingCanvas canvas = (DrawingCanvas)var1;
				long pathValue = Path.defaultValue;
				float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
				float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL));
				long packedSize = (long)Float.floatToRawIntBits(width) << 32
						| (long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
				float radius = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) / 2.0F;
				long packedRadius = (long)Float.floatToRawIntBits(radius) << 32
						| (long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
				DrawingCanvas.drawPath(canvas, pathValue, 0L, packedSize, packedRadius, null, 240);
				return (Object)Unit.INSTANCE;
			}
			case 15: {
				QueryEvent event = (QueryEvent)var1;
				Object key = event.getKey();
				return key;
			}
			case 16:
				((Track)var1).getClass();
				return (Object)Unit.INSTANCE;
			case 17:
				((CacheDrawNode)var1).getClass();
				return (Object)Unit.INSTANCE;
			case 18:
				((Boolean)var1).booleanValue();
				return (Object)Unit.INSTANCE;
			case 19:
				return (Object)(new MapWrapper((Map)var1));
			case 20:
				return var1;
			// Restores four TextStyle slots through textStyleConverter's inverse. A null element
			// gives null for its slot, and a list shorter than four throws
			// IndexOutOfBoundsException from get.
			case 21: {
				List values = (List)var1;
				values.getClass();
				Object first = values.get(0);
				AbstractTwoWayConverter converter = VectorConverters.textStyleConverter;
				Function1 restore = (Function1)converter.inverse;
				Boolean falseValue = Boolean.FALSE;
				// a saved FALSE restores to null unless the converter never saves null
				TextStyle firstStyle = Intrinsics.areEqual(first, falseValue) && !(converter instanceof NonNullConverter) || first == null
						? null : (TextStyle)restore.invoke(first);
				Object second = values.get(1);
				TextStyle secondStyle = Intrinsics.areEqual(second, falseValue) && !(converter instanceof NonNullConverter) || second == null
						? null : (TextStyle)restore.invoke(second);
				Object third = values.get(2);
				TextStyle thirdStyle = Intrinsics.areEqual(third, falseValue) && !(converter instanceof NonNullConverter) || third == null
						? null : (TextStyle)restore.invoke(third);
				Object fourth = values.get(3);
				// The same test as the three above, written in negated form: restore only when the
				// value is neither a plain FALSE nor null.
				TextStyle fourthStyle = (!Intrinsics.areEqual(fourth, falseValue) || converter instanceof NonNullConverter) && fourth != null
						? (TextStyle)restore.invoke(fourth) : null;

				TextStyles styles = new TextStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
				return (Object)styles;
			}
			// Element 1 is restored to the item list by the same null and FALSE rule as case 21.
			// Element 0 must be a non-null String.
			case 22: {
				List values = (List)var1;
				Object second = values.get(1);
				AbstractTwoWayConverter converter = VectorConverters.listConverter;
				List items = Intrinsics.areEqual(second, Boolean.FALSE) && !(converter instanceof NonNullConverter) || second == null
						? null : (List)((Function1)converter.inverse).invoke(second);

				Object first = values.get(0);
				String text = (String)(first != null ? (String)first : null);
				text.getClass();
				Selection selection = new Selection(items, text);
				return (Object)selection;
			}
			case 23: {
				Integer value = (Integer)var1;
				value.getClass();
				int intValue = value.intValue();
				TextDecoration decoration = new TextDecoration(intValue);
				return (Object)decoration;
			}
			// Any Number is accepted, so [1, 0.5] gives 1.0 and 0.5.
			case 24: {
				List values = (List)var1;
				float first = ((Number)values.get(0)).floatValue();
				float second = ((Number)values.get(1)).floatValue();
				TextGeometricTransform transform = new TextGeometricTransform(first, second);
				return (Object)transform;
			}
			// Both elements go through packedColorConverter's inverse, and a null element makes
			// the following getClass throw NullPointerException.
			case 25: {
				List values = (List)var1;
				values.getClass();
				Object emptyRange = TextRange.EMPTY;
				Object first = values.get(0);
				PackedColorType[] types = PackedColor.types;
				Function1 restore = VectorConverters.packedColorConverter.inverse;
				Boolean falseValue = Boolean.FALSE;
				Intrinsics.areEqual(first, falseValue);
				PackedColor start;
				if (first != null) {
					start = (PackedColor)restore.invoke(first);
				} else {
					start = null;
				}
				start.getClass();
				long startValue = start.value;

				Object second = values.get(1);
				Intrinsics.areEqual(second, falseValue);
				PackedColor end = null;
				if (second != null) {
					end = (PackedColor)restore.invoke(second);
				}
				end.getClass();
				long endValue = end.value;

				TextRange range = new TextRange(startValue, endValue);
				return (Object)range;
			}
			case 26: {
				Object defaultValue = FontSizeValue.defaultValue;
				int size = ((Integer)var1).intValue();
				FontSizeValue fontSize = new FontSizeValue(size);
				return (Object)fontSize;
			}
			case 27: {
				Float value = (Float)var1;
				value.getClass();
				FontFamily family = new FontFamily(value.floatValue());
				return (Object)family;
			}
			// Both elements must be non-null Integers; TextIndentSupport.pack combines them into
			// one long.
			case 28: {
				List values = (List)var1;
				Object first = values.get(0);
				Number start;
				if (first != null) {
					start = (Integer)first;
				} else {
					start = null;
				}
				start.getClass();
				int startValue = start.intValue();
				Object second = values.get(1);
				Integer end = null;
				if (second != null) {
					end = (Integer)second;
				}
				end.getClass();
				long packed = TextIndentSupport.pack(startValue, end.intValue());
				SelectionUtils selection = new SelectionUtils(packed);
				return (Object)selection;
			}
			// Covers index 29, every higher index and any negative index. A non-FALSE element 0
			// must be an Integer passed through ColorConverter.fromInt, element 1 is restored by
			// the timestampConverter inverse, element 2 must be a Float, and null elements throw
			// NullPointerException.
			default: {
				List values = (List)var1;
				values.getClass();
				Object defaultAlign = TextAlign.defaultValue;
				Object first = values.get(0);
				int kind = ColorValues.kind;
				AbstractTwoWayConverter listConverter = VectorConverters.listConverter;
				Boolean falseValue = Boolean.FALSE;
				Intrinsics.areEqual(first, falseValue);
				ColorValues color;
				if (first != null) {
					// a saved FALSE restores to the unspecified color
					if (Intrinsics.areEqual(first, Boolean.FALSE)) {
						color = new ColorValues(ColorValues.unspecified);
					} else {
						color = new ColorValues(ColorConverter.fromInt((Integer)first));
					}
				} else {
					color = null;
				}
				color.getClass();
				long colorValue = color.value;

				Object second = values.get(1);
				TwoWayConverterImpl offsetConverter = VectorConverters.timestampConverter;
				Intrinsics.areEqual(second, falseValue);
				TimestampEvent offset;
				if (second != null) {
					offset = (TimestampEvent)offsetConverter.inverse.invoke(second);
				} else {
					offset = null;
				}
				offset.getClass();
				long offsetValue = offset.value;

				Object third = values.get(2);
				Float blur = null;
				if (third != null) {
					blur = (Float)third;
				}
				blur.getClass();
				float blurValue = blur.floatValue();

				TextAlign align = new TextAlign(colorValue, offsetValue, blurValue);
				return (Object)align;
			}
		}
	}
}
