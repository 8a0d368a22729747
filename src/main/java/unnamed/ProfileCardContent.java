/*
 * Lays out a scaled profile card as a Compose slot. The card has a frame image, an ItemFinder
 * strip, an avatar box with the item's image and a clickable status box, title and subtitle text,
 * and a clickable action area. Most offsets and sizes are LayoutDimens values multiplied by scale,
 * and widths taken from the box scope are clamped at zero. expanded chooses between a column of
 * scaled badge and text, and a collapsed layout of fixed-size pieces at absolute offsets.
 * displayMode chooses the status icon. onPrimaryClick is wired to the status box and
 * onSecondaryClick to the action area.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

public final class ProfileCardContent implements ComposableSlot 
{
  /**
   * Multiplier applied to LayoutDimens paddings and sizes in the scaled parts of the card.
   */
  public final float scale;
  /**
   * Used both to compute the vertical offset of the collapsed text block and as the height of the
   * action area.
   */
  public final float width;
  public final boolean expanded;
  public final QueryEvent item;
  public final Function0 onSecondaryClick;
  public final Function0 onPrimaryClick;
  /**
   * Its ordinal chooses the status icon: 1 draws through ev5.a, 2 draws the secured drawable, and
   * any other value draws the error icon.
   */
  public final PlaybackStatus2 displayMode;
  /**
   * Side length given to the status icon in every displayMode branch.
   */
  public final float iconSize;

  public ProfileCardContent(
      float scale,
      float width,
      boolean expanded,
      QueryEvent item,
      Function0 onSecondaryClick,
      Function0 onPrimaryClick,
      PlaybackStatus2 displayMode,
      float iconSize) 
  {
    this.scale = scale;
    this.width = width;
    this.expanded = expanded;
    this.item = item;
    this.onSecondaryClick = onSecondaryClick;
    this.onPrimaryClick = onPrimaryClick;
    this.displayMode = displayMode;
    this.iconSize = iconSize;
  }

  /**
   * Unboxes the flags and, only when composer.R allows it, emits the whole card; otherwise
   * composer.U is called and nothing is emitted.
   */
  @Override
  public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) 
  {
    ConstraintsScope scope = (ConstraintsScope) scopeObj;
    oi0 composer = (oi0) composerObj;
    int flags = ((Integer) flagsObj).intValue();

    // When bits 0x6 are both clear, the scope's state is folded in: 0x4 if f(scope) returns true,
    // otherwise 0x2.
    if ((flags & 0x6) == 0) 
    {
      flags |= ((vi0) composer).f(scope) ? 0x4 : 0x2;
    }
    // skip the content when nothing changed
    if (((vi0) composer).R(flags & 0x1, (flags & 0x13) != 0x12)) 
    {
      // The scope is used as a box scope; its c() value is the base from which both the text and
      // action extents are subtracted.
      androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) scope;
      float textStart = LayoutDimens.textStartPadding * this.scale;
      // textWidth = c() − (textStartPadding + textEndPadding) × scale; for example, c() 300 with
      // paddings 16 and 24 at scale 1.5 gives 300 − 60 = 240.
      g61 textWidth = new g61(boxScope.c() - textStart - LayoutDimens.textEndPadding * this.scale);
      // Starts from zero and takes textWidth only when it is not negative, so a narrow box gives a
      // zero width rather than a negative one.
      g61 clampedTextWidth = new g61(0f);
      if (textWidth.compareTo(clampedTextWidth) >= 0) 
      {
        clampedTextWidth = textWidth;
      }
      // Example: width 120, textBlockHeight 40 and scale 1.5 give (120 − 60) / 2 = 30. The
      // collapsed badge, title and subtitle are positioned from this offset.
      float verticalOffset = (this.width - LayoutDimens.textBlockHeight * this.scale) / 2f;
      float actionStart = LayoutDimens.actionStartPadding * this.scale;
      g61 actionWidth = new g61(boxScope.c() - actionStart);
      g61 zeroWidth = new g61(0f);
      // The same clamp as for the text width, written as a ternary: a negative result becomes
      // zero.
      g61 clampedActionWidth = actionWidth.compareTo(zeroWidth) < 0 ? zeroWidth : actionWidth;
      rg3 framePainter = o75.Q(
        R.drawable.frame,
        6,
        (vi0) composer
      );
      // The frame is placed at the scaled frame start and top padding and sized to the scaled
      // frame width and height.
      q62.d(
          framePainter,
          null,
          androidx.compose.foundation.layout.d.p(
              androidx.compose.foundation.layout.a.g(
                  ModifierCompanion.INSTANCE,
                  LayoutDimens.frameStartPadding * this.scale,
                  LayoutDimens.frameTopPadding * this.scale
              ),
              LayoutDimens.frameWidth * this.scale,
              LayoutDimens.frameHeight * this.scale
          ),
          null,
          null,
          0f,
          null,
          (vi0) composer,
          0x30,
          0x78
      );
      // A full-width strip of fixed, unscaled finderHeight, aligned within the box by
      // finderAlignment.
      hw2 alignModifier = boxScope.a(
          androidx.compose.foundation.layout.d.h(
              androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 1f),
              LayoutDimens.finderHeight
          ),
          Alignments.finderAlignment
      );
      // Cached-slot pattern: the value stored in the slot is read with O(), and only when it
      // equals ComposerCompanion.EMPTY is a new ItemFinderLambda(14) made and stored with l0.
      // Later passes reuse the same instance.
      Object cachedLambda = ((vi0) composer).O();
      if (cachedLambda == ComposerCompanion.EMPTY) 
      {
        cachedLambda = new ItemFinderLambda(14);
        ((vi0) composer).l0(cachedLambda);
      }
      ItemFinder.show(48, (vi0) composer, (Function1) cachedLambda, alignModifier);
      // The avatar box is sized by the scaled avatarSize and offset by the scaled avatar start
      // padding and the frame's top padding.
      hw2 average = androidx.compose.foundation.layout.d.o(
          androidx.compose.foundation.layout.a.g(
              ModifierCompanion.INSTANCE,
              LayoutDimens.avatarStartPadding * this.scale,
              LayoutDimens.frameTopPadding * this.scale
          ),
          LayoutDimens.avatarSize * this.scale
      );
      wq2 measurePolicy = g20.c(Alignments.boxContentAlignment, false);
      // The steps from here to the modifier setter open a layout node in a fixed order: e0, then
      // k(nodeFactory) or o0 depending on S, then the measure policy, composition context, key
      // hash and modifier. Every nested node below repeats this order.
      int hashCode = Long.hashCode(((vi0) composer).T);
      hk3 compositionContext = ((vi0) composer).l();
      hw2 modifier = ph3.L((vi0) composer, average);
      NodeFactory nodeFactory = ComposeNodes.factory;
      ((vi0) composer).e0();
      // create the node while inserting, otherwise reuse the existing one
      if (((vi0) composer).S) 
      {
        ((vi0) composer).k(nodeFactory);
      } 
      else 
      {
        ((vi0) composer).o0();
      }
      Function2 setMeasurePolicy = ComposeNodes.policySetter;
      qu4.m(
          (vi0) composer,
          setMeasurePolicy,
          measurePolicy
      );
      Function2 setDensity = ComposeNodes.localsSetter;
      qu4.m(
          (vi0) composer,
          setDensity,
          compositionContext
      );
      Function2 setReset = ComposeNodes.keyHashSetter;
      // The key hash is applied when S is set or when the slot read by O() does not match
      // hashCode; otherwise the empty branch leaves it unchanged.
      if (!((vi0) composer).S 
        && q62.k(((vi0) composer).O(), hashCode)) 
      {
        // no-op
      } 
      else 
      {
        Errors.applyKeyHash(hashCode, (vi0) composer, hashCode, setReset);
      }
      Function2 setModifier = ComposeNodes.modifierSetter;
      qu4.m(
          (vi0) composer,
          setModifier,
          modifier
      );
      // The Context is read from the composition local so that the image request builder can be
      // made.
      Context context = (Context) ((vi0) composer).j(
          AndroidCompositionLocals_androidKt.b
      );
      a12 requestBuilder = new a12(context);
      // The request takes its data from ProfileIcons.imageData(item), and b(true) is called before
      // a() produces the config.
      requestBuilder.c = ProfileIcons.imageData(this.item);
      requestBuilder.b(true);
      RequestConfig requestConfig = requestBuilder.a();
      rg3 placeHolder = o75.Q(
        R.drawable.official_artist,
        6,
        (vi0) composer
      );
      // The same official_artist drawable serves as both the placeholder and the error image.
      rg3 errorImage = o75.Q(
        R.drawable.official_artist,
        6,
        (vi0) composer
      );
      String itemName = this.item.getTitle();
      // A null title becomes the empty string before it is passed along with the image request.
      if (itemName == null) 
      {
        itemName = "";
      }
      CacheKeys.image(
          requestConfig,
          itemName,
          androidx.compose.foundation.a.b(
              androidx.compose.foundation.layout.d.d(
                  ModifierCompanion.INSTANCE,
                  1f
              ),
              DrawConstants.imageBackground,
              CacheKeys.clipShape
          ),
          placeHolder,
          errorImage,
          (vi0) composer,
          0x180
      );
      float averageValue;
      // The status box is expandedStatusSize when expanded and collapsedStatusSize otherwise;
      // neither size is multiplied by scale.
      if (!this.expanded) 
      {
        averageValue = LayoutDimens.collapsedStatusSize;
      } 
      else 
      {
        averageValue = LayoutDimens.expandedStatusSize;
      }
      hw2 modifier3 = androidx.compose.foundation.a.b(
          androidx.compose.foundation.layout.d.o(
              ModifierCompanion.INSTANCE,
              averageValue
          ),
          DrawConstants.statusBackground,
          InteractionHolders.shape
      );

      // A new interaction source is obtained from Errors.newInteractionSource only when the slot
      // reads EMPTY.
      Object interactionHolder = ((vi0) composer).O();
      if (interactionHolder == ComposerCompanion.EMPTY) 
      {
        interactionHolder = Errors.newInteractionSource((vi0) composer);
      }
      // The click runner is rebuilt when f(onPrimaryClick) is true or the slot is EMPTY, so a
      // changed callback is not left behind a stale cached runner.
      boolean changedFlag = ((vi0) composer).f(this.onPrimaryClick);
      Object clickLambda = ((vi0) composer).O();
      if (changedFlag 
        || clickLambda == ComposerCompanion.EMPTY) 
      {
        clickLambda = new CallbackRunner(4, this.onPrimaryClick);
        ((vi0) composer).l0(clickLambda);
      }
      hw2 clickableModifier = androidx.compose.foundation.a.d(
          modifier3,
          (FlowSourceOwner) interactionHolder,
          null,
          false,
          null,
          (Function0) clickLambda,
          0x1C
      );
      // The clickable status box is opened with the same node sequence and sits inside the avatar
      // box, because the avatar node is still open.
      wq2 measurePolicy3 = g20.c(Alignments.boxContentAlignment, false);
      int hashCode3 = Long.hashCode(((vi0) composer).T);
      hk3 compositionContext3 = ((vi0) composer).l();
      hw2 modifier4 = ph3.L((vi0) composer, clickableModifier);
      ((vi0) composer).e0();
      if (((vi0) composer).S) 
      {
        ((vi0) composer).k(nodeFactory);
      } 
      else 
      {
        ((vi0) composer).o0();
      }
      qu4.m(
          (vi0) composer,
          setMeasurePolicy,
          measurePolicy3
      );
      qu4.m(
          (vi0) composer,
          setDensity,
          compositionContext3
      );
      if (!((vi0) composer).S 
        && q62.k(((vi0) composer).O(), hashCode3)) 
      {
        // no-op
      } 
      else 
      {
        Errors.applyKeyHash(hashCode3, (vi0) composer, hashCode3, setReset);
      }
      qu4.m(
          (vi0) composer,
          setModifier,
          modifier4
      );
      // Each branch opens a0 with its own integer key and closes with p(false), and both the
      // secured and error branches tint their drawable with statusTint.
      switch (this.displayMode.ordinal()) 
      {
        case 1:
          ((vi0) composer).a0(-685597398);
          ev5.a(
              androidx.compose.foundation.layout.d.o(ModifierCompanion.INSTANCE, this.iconSize),
              (vi0) composer,
              0
          );
          ((vi0) composer).p(false);
          break;
        case 2:
          ((vi0) composer).a0(221475306);
          rg3 securedDrawable = o75.Q(
            R.drawable.secured,
            6,
            (vi0) composer
          );
          String contentDesc = nu4.n(
            R.string.secured,
            (vi0) composer
          );
          long alphaColor = DrawConstants.statusTint;
          p02.b(
              securedDrawable,
              contentDesc,
              androidx.compose.foundation.layout.d.o(
                  ModifierCompanion.INSTANCE,
                  this.iconSize
              ),
              alphaColor,
              (vi0) composer,
              0xC00
          );
          ((vi0) composer).p(false);
          break;
        default:
          ((vi0) composer).a0(221808556);
          rg3 errorDrawable = o75.Q(
            R.drawable.error_icon,
            6,
            (vi0) composer
          );
          String errorDesc = nu4.n(
            R.string.error_icon,
            (vi0) composer
          );
          long errorAlpha = DrawConstants.statusTint;
          p02.b(
              errorDrawable,
              errorDesc,
              androidx.compose.foundation.layout.d.o(
                  ModifierCompanion.INSTANCE,
                  this.iconSize
              ),
              errorAlpha,
              (vi0) composer,
              0xC00
          );
          ((vi0) composer).p(false);
          break;
      }
      ((vi0) composer).p(true);
      ((vi0) composer).p(true);

      // By this point both nodes opened above have been closed by the paired p(true) calls, and
      // the text part follows as a sibling.
      boolean expanded = this.expanded;
      if (expanded) 
      {
        ((vi0) composer).a0(1884852296);
        // The column area starts at the scaled text start and its width is limited to
        // clampedTextWidth.
        hw2 expandBox = androidx.compose.foundation.layout.d.b(
            androidx.compose.foundation.layout.d.r(
                androidx.compose.foundation.layout.a.h(
                    ModifierCompanion.INSTANCE,
                    textStart,
                    0f,
                    2
                ),
                clampedTextWidth.a
            ),
            1f
        );
        // The column's measure policy stacks children from Arrangements.top with columnAlignment,
        // and it is installed through the same node sequence as the boxes.
        ColumnPolicy contentPolicy = ColumnLayouts.columnPolicy(
            Arrangements.top,
            Alignments.columnAlignment,
            (vi0) composer,
            0x6
        );
        int hashCode4 = Long.hashCode(((vi0) composer).T);
        hk3 compositionContext4 = ((vi0) composer).l();
        hw2 modifier5 = ph3.L(
          (vi0) composer,
          expandBox
        );

        ((vi0) composer).e0();
        if (((vi0) composer).S) 
        {
          ((vi0) composer).k(nodeFactory);
        } 
        else 
        {
          ((vi0) composer).o0();
        }
        qu4.m(
            (vi0) composer,
            setMeasurePolicy,
            contentPolicy
        );
        qu4.m(
            (vi0) composer,
            setDensity,
            compositionContext4
        );
        if (!((vi0) composer).S 
          && q62.k(((vi0) composer).O(), hashCode4)) 
        {
          // no-op
        } 
        else 
        {
          Errors.applyKeyHash(hashCode4, (vi0) composer, hashCode4, setReset);
        }
        qu4.m(
            (vi0) composer,
            setModifier,
            modifier5
        );
        // In the expanded layout every badge dimension and the bottom padding are scaled, and no
        // modifier is passed.
        ProfileIcons.badge(
            LayoutDimens.badgeWidth * this.scale,
            LayoutDimens.badgeHeight * this.scale,
            LayoutDimens.badgeIconSize * this.scale,
            LayoutDimens.badgeSpacing * this.scale,
            LayoutDimens.badgeBottomPadding * this.scale,
            null,
            (vi0) composer,
            0,
            0x20
        );
        Spacers.spacer(
            (vi0) composer,
            androidx.compose.foundation.layout.d.h(
                ModifierCompanion.INSTANCE,
                LayoutDimens.textSpacing
            )
        );
        // A null title falls back to empty and is upper-cased with Locale.ROOT, so the result does
        // not depend on the device language.
        String artistName = this.item.getTitle();
        if (artistName == null) 
        {
          artistName = "";
        }
        String uppercaseName = artistName.toUpperCase(Locale.ROOT);
        long nameColor = DrawConstants.textColor;
        long nameFontSize = LayoutDimens.expandedTitleSize;
        FontWeights bold = FontWeights.bold;
        long nameLetterSpacing = LayoutDimens.expandedTitleSpacing;
        r35.b(
            uppercaseName,
            null,
            nameColor,
            nameFontSize,
            bold,
            0L,
            null,
            null,
            nameLetterSpacing,
            2,
            false,
            1,
            0,
            null,
            null,
            (vi0) composer,
            200064,
            3126,
            119762
        );
        Spacers.spacer(
            (vi0) composer,
            androidx.compose.foundation.layout.d.h(
                ModifierCompanion.INSTANCE,
                LayoutDimens.textSpacing
            )
        );
        // The subtitle is passed as it is, with no null fallback and no upper-casing.
        String handle = this.item.getSubtitle();
        long handleColor = DrawConstants.textColor;
        long handleFontSize = LayoutDimens.expandedSubtitleSize;
        FontWeights normal = FontWeights.normal;
        long handleLetterSpacing = LayoutDimens.expandedSubtitleSpacing;
        r35.b(
            handle,
            null,
            handleColor,
            handleFontSize,
            normal,
            0L,
            null,
            null,
            handleLetterSpacing,
            2,
            false,
            1,
            0,
            null,
            null,
            (vi0) composer,
            200064,
            3126,
            119762
        );
        ((vi0) composer).p(true);
        ((vi0) composer).p(false);
      } 
      else 
      {
        ((vi0) composer).a0(1886794942);
        // The collapsed badge uses unscaled sizes and zero bottom padding, and sits at
        // textStartPadding horizontally and verticalOffset vertically.
        ProfileIcons.badge(
            LayoutDimens.badgeWidth,
            LayoutDimens.badgeHeight,
            LayoutDimens.badgeIconSize,
            LayoutDimens.badgeSpacing,
            0f,
            androidx.compose.foundation.layout.a.g(
                ModifierCompanion.INSTANCE,
                LayoutDimens.textStartPadding,
                verticalOffset
            ),
            (vi0) composer,
            3510,
            0x10
        );
        String displayName = this.item.getTitle();
        if (displayName == null) 
        {
          displayName = "";
        }
        String uppercaseDisplay = displayName.toUpperCase(Locale.ROOT);
        long displayColor = DrawConstants.textColor;
        long displayFontSize = LayoutDimens.titleSize;
        FontWeights titleWeight = FontWeights.bold;
        // The title sits at verticalOffset plus titleTopOffset; for example, 30 + 8 gives y 38. It
        // is clampedTextWidth wide and titleHeight tall.
        hw2 modifier7 = androidx.compose.foundation.layout.d.h(
            androidx.compose.foundation.layout.d.r(
                androidx.compose.foundation.layout.a.g(
                    ModifierCompanion.INSTANCE,
                    LayoutDimens.textStartPadding,
                    LayoutDimens.titleTopOffset + verticalOffset
                ),
                clampedTextWidth.a
            ),
            LayoutDimens.titleHeight
        );
        r35.b(
            uppercaseDisplay,
            modifier7,
            displayColor,
            displayFontSize,
            titleWeight,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            (vi0) composer,
            200064,
            3120,
            120784
        );
        String shortHandle = this.item.getSubtitle();
        long shortHandleColor = DrawConstants.textColor;
        long shortHandleFontSize = LayoutDimens.subtitleSize;
        FontWeights subtitleWeight = FontWeights.normal;
        // The subtitle uses the same x and width as the title, with subtitleTopOffset added to
        // verticalOffset and subtitleHeight as its height.
        hw2 modifier8 = androidx.compose.foundation.layout.d.h(
            androidx.compose.foundation.layout.d.r(
                androidx.compose.foundation.layout.a.g(
                    ModifierCompanion.INSTANCE,
                    LayoutDimens.textStartPadding,
                    LayoutDimens.subtitleTopOffset + verticalOffset
                ),
                clampedTextWidth.a
            ),
            LayoutDimens.subtitleHeight
        );
        r35.b(
            shortHandle,
            modifier8,
            shortHandleColor,
            shortHandleFontSize,
            subtitleWeight,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            (vi0) composer,
            200064,
            3120,
            120784
        );
        ((vi0) composer).p(false);
      }
      // The action area starts at the scaled actionStart, spans clampedActionWidth and is as tall
      // as width.
      hw2 ctaBox = androidx.compose.foundation.layout.d.h(
          androidx.compose.foundation.layout.d.r(
              androidx.compose.foundation.layout.a.h(
                  ModifierCompanion.INSTANCE,
                  actionStart,
                  0f,
                  2
              ),
              clampedActionWidth.a
          ),
          this.width
      );
      Object touchTarget = ((vi0) composer).O();
      if (touchTarget == ComposerCompanion.EMPTY) 
      {
        touchTarget = Errors.newInteractionSource((vi0) composer);
      }
      // Same caching rule as the primary click: rebuilt when f(onSecondaryClick) is true or the
      // slot is EMPTY, using CallbackRunner variant 5 instead of 4.
      boolean changedSecondary = ((vi0) composer).f(this.onSecondaryClick);
      Object clickSecondary = ((vi0) composer).O();
      if (changedSecondary || clickSecondary == ComposerCompanion.EMPTY) 
      {
        clickSecondary = new CallbackRunner(5, this.onSecondaryClick);
        ((vi0) composer).l0(clickSecondary);
      }
      hw2 touchModifier = androidx.compose.foundation.a.d(
          ctaBox,
          (FlowSourceOwner) touchTarget,
          null,
          false,
          null,
          (Function0) clickSecondary,
          0x1C
      );
      // The action area is emitted through g20.a with only its modifier.
      g20.a(touchModifier, (vi0) composer, 0);
    } 
    else 
    {
      ((vi0) composer).U();
    }
    // Both the emitted path and the skipped path return ge5.a.
    return ge5.a;
  }
}
