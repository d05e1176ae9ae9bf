/*
 * Draws a sky background bitmap with text about the current and next solar period at a location,
 * and redraws it on a timer. onDraw builds a RenderKey from the pixel size, the epoch minute and
 * the location. It asks BackgroundRenderer for a new bitmap only when that key changes.
 * invalidateCache, onSizeChanged and onDetachedFromWindow clear the key so the next draw renders
 * again. A main-thread Handler reposts refreshTask at the time HorizonWidgetUpdater reports. The
 * text layout takes one of three branches: a current period with an optional next-event footer, a
 * location with no crossing, or no location at all.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import java.time.Instant;
import java.util.Objects;

public final class HorizonView extends View {
    public final LocationProvider locationProvider;
    public final Handler handler;
    public final Typeface typeface;
    public final Paint titlePaint;
    public final Paint valuePaint;
    public final Paint footerPaint;
    public final Paint bitmapPaint;
    public final RefreshTask refreshTask;
    /**
     * Describes the cached bitmap; null forces the next onDraw to render the background again.
     */
    public RenderKey renderKey;
    public Bitmap bitmap;
    /**
     * When non-null, every draw uses this instant and scheduleRefresh posts nothing, so the view
     * stays frozen at that moment.
     */
    public Instant time;
    /**
     * When non-null, used in place of locationProvider's location for both drawing and refresh
     * timing.
     */
    public GeoPoint location;

    public HorizonView(Context context) {
        super(context, null);

        locationProvider = new LocationProvider(Objects.requireNonNull(context.getApplicationContext()));
        handler = new Handler(Looper.getMainLooper());
        String fontPath = "fonts/Nunito.ttf";
        Typeface font;
        Object result;
        // Tries the asset font at variation weight 800. Any Throwable becomes a Failure, which
        // then turns into null, so a missing or bad font falls through to the system sans-serif
        // face.
        try {
            Typeface.Builder builder = new Typeface.Builder(context.getAssets(), fontPath);
            result = builder.setFontVariationSettings("'wght' 800").build();
        } catch (Throwable ex) {
            result = new Failure(ex);
        }
        if (result instanceof Failure)
            result = null;
        font = (Typeface) result;

        if (font == null) {
            font = Typeface.create("sans-serif", Typeface.BOLD);
            font.getClass();
        }
        typeface = font;
        // These must run after typeface is assigned, because createPaint reads that field; an
        // earlier call would leave the paints with a null typeface.
        titlePaint = createPaint();
        valuePaint = createPaint();
        footerPaint = createPaint();
        // Flags 3 combine anti-aliasing with bitmap filtering for drawing the cached background.
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        refreshTask = new RefreshTask(this, (byte) 8);
    }

    /**
     * Anti-aliased paint in the shared typeface. The "tnum" feature gives tabular digits of equal
     * width, so changing numbers don't shift the text sideways between redraws.
     */
    public final Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setFontFeatureSettings("tnum");
        return paint;
    }

    /**
     * Dropping the key makes the next onDraw miss the cache and call BackgroundRenderer again.
     */
    public final void invalidateCache() {
        renderKey = null;
        invalidate();
    }

    /**
     * Keeps at most one refresh queued: any pending post is removed before a new delay is
     * computed.
     */
    public final void scheduleRefresh() {
        handler.removeCallbacks(refreshTask);
        if (time != null || !isAttachedToWindow())
            return;

        Instant now = Instant.now();
        GeoPoint loc = location != null ? location : locationProvider.getLocation();
        now.getClass();
        Instant nextRefresh = HorizonWidgetUpdater.nextRefreshTime(loc, now);
        // Delay is the time until the next refresh plus a 250 ms margin, passed to clamp with
        // bounds of 1 s and 5 min. For example, a refresh 10 s away gives 10250 ms, and one 2 h
        // away gives 300000 ms. With no known refresh time the view retries after 60 s.
        long delay = nextRefresh != null
                ? CoroutineUtils.clamp(nextRefresh.toEpochMilli() - now.toEpochMilli() + 250L, 1000L, 300000L)
                : 60000L;

        handler.postDelayed(refreshTask, delay);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the cache before scheduling; scheduleRefresh needs isAttachedToWindow, which is
        // true by this point.
        invalidateCache();
        scheduleRefresh();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops refreshes and recycles the bitmap to free its pixels while the view is off screen;
        // clearing the key and bitmap makes the next attach render a fresh one.
        handler.removeCallbacks(refreshTask);
        Bitmap existing = bitmap;
        if (existing != null)
            existing.recycle();
        bitmap = null;
        renderKey = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width and height are also part of the key, but clearing it here guarantees a render
        // at the new size.
        renderKey = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        // A view with no area draws nothing and leaves the cache as it is.
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0)
            return;

        // A fixed time wins over the clock, so previews show a chosen moment.
        Instant now = time != null ? time : Instant.now();
        GeoPoint loc = location != null ? location : locationProvider.getLocation();
        // Density is floored at 0.75 so the dp sizes derived from it stay bounded on very
        // low-density screens.
        float density = getResources().getDisplayMetrics().density;
        if (density < 0.75f)
            density = 0.75f;
        float wDp = (float) w / density, hDp = (float) h / density;

        EdgeInsets insets = EdgeInsets.ZERO;
        WindowInsets rootWindowInsets = getRootWindowInsets();
        if (rootWindowInsets != null) {
            // From API 30 the insets combine system bars and display cutout; older versions use
            // the system window insets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int typeMask = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
                Insets systemInsets = rootWindowInsets.getInsets(typeMask);
                systemInsets.getClass();
                insets = new EdgeInsets(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
            } else {
                insets = new EdgeInsets(
                        rootWindowInsets.getSystemWindowInsetLeft(),
                        rootWindowInsets.getSystemWindowInsetTop(),
                        rootWindowInsets.getSystemWindowInsetRight(),
                        rootWindowInsets.getSystemWindowInsetBottom()
                );
            }
        }

        // Padding is 8% of the shorter side, at least 8 px. For example, a 400×200 view gets 16 px
        // on each side plus its insets.
        float sidePadding = Math.max(8.0f, Math.min(w, h) * 0.08f);
        float leftContent = insets.left + sidePadding, rightContent = insets.right + sidePadding;
        float bottomPadding = Math.max(8.0f, (float)h * 0.08f);
        float footerBaseline = (float)h - (bottomPadding + insets.bottom);
        // The horizon sits at 56% of the height, raised by the bottom inset as a fraction of the
        // height (at most 0.22), and is kept within 0.34–0.56. For example, h=1000 with a 100 px
        // bottom inset gives 0.46.
        float horizonY = CoroutineUtils.clamp(
                0.56f - CoroutineUtils.clamp(insets.bottom / (float)h, 0.0f, 0.22f),
                0.34f,
                0.56f
        );
        SkyGradient gradient = new SkyGradient(horizonY, 0.94f, 1.0f - horizonY);

        SunTimesResult item;
        SunTimesResult nextItem;
        ThemeConfig theme;
        if (loc != null) {
            // The theme is sampled halfway between the horizon and the bottom edge: 0.46 + 0.54/2
            // = 0.73 in the example above.
            theme = SunCalcUtils.themeAt(now, loc, new SunAngle(horizonY + (1.0f - horizonY) / 2.0f));
            item = ListOps.currentResult(loc, now);
            nextItem = ListOps.nextResult(loc, now);
        } else {
            item = null;
            nextItem = null;
            theme = null;
        }

        long latBits, lonBits;
        boolean hasLocation = loc != null;
        latBits = 0L;
        lonBits = 0L;
        // Whole minutes since the epoch, so the background is rendered at most once per minute.
        // The raw double bits compare exact coordinates; a missing location keeps both at 0 with
        // hasLocation false.
        long timeMinute = now.getEpochSecond() / 60L;
        if (loc != null) {
            hasLocation = true;
            lonBits = Double.doubleToRawLongBits(loc.longitude);
            latBits = Double.doubleToRawLongBits(loc.latitude);
        }
        // The rendered background is reused while size, minute and location stay the same.
        RenderKey key = new RenderKey(w, h, timeMinute, lonBits, latBits, hasLocation);

        Bitmap bg;
        // On a hit, bg is set inside the condition and nothing else is done; on a miss the old
        // bitmap is recycled before it is replaced.
        if (key.equals(renderKey) && (bg = bitmap) != null) {
        } else {
            Bitmap existing = bitmap;
            if (existing != null)
                existing.recycle();

            // Budget is the dp area divided by 18, kept within 650–2400. For example, 150×100 dp
            // gives about 833, and 300×200 dp gives 3333, which is capped to 2400.
            double budget = Math.min(2400.0, Math.max(650.0, wDp * hDp / 18.0));
            Context context = getContext();
            context.getClass();
            bg = BackgroundRenderer.INSTANCE.drawBackground(context, theme, w, h, density, wDp, hDp, gradient, budget);
            bitmap = bg;
            renderKey = key;
        }
        canvas.drawBitmap(bg, 0.0f, 0.0f, bitmapPaint);

        Theme themeVal;
        // With no location there is no theme, so the light palette is used.
        if (theme != null) {
            themeVal = theme.theme;
        } else {
            themeVal = Theme.LIGHT;
        }

        int primaryColor, secondaryColor, tertiaryColor;
        // Primary colours the title, secondary colours the value and the next-event footer, and
        // tertiary colours the footer in the fallback branches.
        switch (themeVal.ordinal()) {
            case 0:
                primaryColor = -15592942;
                secondaryColor = -1944972782;
                tertiaryColor = -12632250;
                break;
            case 1:
                primaryColor = -328966;
                secondaryColor = -1627718918;
                tertiaryColor = -3552817;
                break;
            default:
                Assertions.noBranchMatched(themeVal);
                throw null;
        }

        Paint titleP = titlePaint;
        titleP.setColor(primaryColor);
        Paint valueP = valuePaint;
        valueP.setColor(secondaryColor);
        Paint footerP = footerPaint;
        footerP.setColor(tertiaryColor);

        // Width is kept at least 1 so the scale ratios below never divide by zero. Text may take
        // up to 46% of the space between the top inset and the footer baseline, and at least 24
        // px.
        float textWidth = Math.max(1.0f, (float)w - leftContent - rightContent);
        float availHeight = footerBaseline - insets.top;
        float maxTextHeight = Math.max(24.0f, 0.46f * availHeight);

        float fontSize;
        float footerStartSize;
        boolean keepOnImage;
        if (item != null) {
            // Narrow views (≤300 px, or under 250 dp) show the short formatted period at half the
            // title size; wider ones show the full info text at 0.72 of it. The flag is reused
            // below to mean "footer present".
            if (w > 300) {
                keepOnImage = wDp < 250.0f;
            } else {
                keepOnImage = true;
            }

            String titleText = item.title;
            String mainText;
            float valueRatio;
            if (keepOnImage) {
                mainText = SunCalcUtils.formatPeriod(item.info);
                valueRatio = 0.5f;
            } else {
                mainText = item.info.text;
                valueRatio = 0.72f;
            }

            String descText;
            boolean useShortLabel;
            String shortDurText;
            // Under 180 px the footer is built as the next title plus its short period; otherwise
            // it uses nextItem.format().
            if (nextItem != null) {
                if (w < 180)
                    useShortLabel = true;
                else
                    useShortLabel = false;

                if (useShortLabel) {
                    String cleanName = nextItem.title;
                    shortDurText = SunCalcUtils.formatPeriod(nextItem.info);
                    descText = StringFormat.format(cleanName, " ", shortDurText);
                } else {
                    descText = nextItem.format();
                }
            } else {
                descText = null;
            }

            // The first size is min(44% of text width, 27% of height), at least 10. Each of up to
            // three passes scales it by the width overflow with a 1.5% margin. For example, 400 px
            // of text in 300 px gives size × 0.75 × 0.985.
            float clampedFontSize = Math.min(0.44f * textWidth, 0.27f * h);
            fontSize = Math.max(10.0f, clampedFontSize);
            for (int i = 0; i < 3; ++i) {
                titleP.setTextSize(fontSize);
                valueP.setTextSize(fontSize * valueRatio);
                float labelWidth = titleP.measureText(titleText);
                float totalLabelWidth = labelWidth + (0.65f * titleP.measureText(" "));
                float totalTextWidth = totalLabelWidth + valueP.measureText(mainText);

                if (totalTextWidth <= (float)textWidth || totalTextWidth <= 0.0f)
                    break;
                fontSize = Math.max(10.0f, fontSize * (textWidth / totalTextWidth) * 0.985f);
            }

            float footerFontSize;
            // The footer starts at 40% of the title size and is then fitted to the width on its
            // own.
            if (descText != null) {
                footerStartSize = 0.4f * fontSize;
                footerFontSize = fitTextSize(descText, footerStartSize, textWidth, footerP);
                keepOnImage = true;
            } else {
                footerFontSize = 0.0f;
                keepOnImage = false;
            }

            titleP.setTextSize(fontSize);
            Paint.FontMetrics titleMetrics = titleP.getFontMetrics();
            float contentHeight = titleMetrics.descent - titleMetrics.ascent;
            // The height to fit is the title line, plus the footer line and a gap of 6% of the
            // title size (at least 2 px) when there is a footer.
            if (keepOnImage) {
                footerP.setTextSize(footerFontSize);
                Paint.FontMetrics footerMetrics = footerP.getFontMetrics();
                float footerHeight = footerMetrics.descent - footerMetrics.ascent;
                float gap = Math.max(2.0f, 0.06f * fontSize);
                contentHeight = gap + contentHeight + footerHeight;
            }

            // When the text is too tall, title and footer shrink by the same ratio, with floors of
            // 10 and 8.
            if (contentHeight > maxTextHeight && contentHeight > 0.0f) {
                float scale = maxTextHeight / contentHeight;
                fontSize = Math.max(10.0f, fontSize * scale);
                if (descText != null)
                    footerFontSize = Math.max(8.0f, footerFontSize * scale);
            }

            titleP.setTextSize(fontSize);
            valueP.setTextSize(fontSize * valueRatio);
            footerP.setTextSize(footerFontSize);
            Paint.FontMetrics titleMetrics2 = titleP.getFontMetrics();
            Paint.FontMetrics footerMetrics2 = footerP.getFontMetrics();
            float spaceWidth = titleP.measureText(" ") * 0.65f;
            float currentGap = descText != null ? Math.max(2.0f, 0.06f * fontSize) : 0.0f;
            // Lines are stacked up from footerBaseline: the footer's descent rests on it, and the
            // title's descent sits one gap above the footer's ascent. With no footer, the title
            // rests on footerBaseline itself.
            float baseline2 = footerBaseline - footerMetrics2.descent;
            float baseline1 = descText != null ? baseline2 + footerMetrics2.ascent - currentGap - titleMetrics2.descent : footerBaseline - titleMetrics2.descent;

            float labelEnd = titleP.measureText(titleText);
            canvas.drawText(titleText, leftContent, baseline1, titleP);
            canvas.drawText(mainText, labelEnd + leftContent + spaceWidth, baseline1, valueP);

            if (descText != null) {
                // The footer is drawn in the secondary colour here, not the tertiary one set
                // earlier.
                footerP.setColor(secondaryColor);
                canvas.drawText(descText, leftContent, baseline2, footerP);
            }
            return;
        }

        // A location with no current period shows a dash over a "No crossing" note.
        if (loc != null) {
            titleP.setTextSize(Math.min(0.35f * textWidth, 0.24f * h));
            footerP.setTextSize(fitTextSize("No crossing", Math.min(w, h) * 0.1f, textWidth, footerP));
            Paint.FontMetrics footerMetrics = footerP.getFontMetrics();
            Paint.FontMetrics titleMetrics = titleP.getFontMetrics();
            float gap = 4.0f;
            float baseline2 = footerBaseline - footerMetrics.descent;
            float baseline1 = baseline2 + footerMetrics.ascent - gap - titleMetrics.descent;
            canvas.drawText("—", leftContent, baseline1, titleP);
            canvas.drawText("No crossing", leftContent, baseline2, footerP);
            return;
        }

        // With no location, the app name and a prompt are each fitted to the text width on their
        // own.
        titleP.setTextSize(fitTextSize("Horizon Time", Math.min(w, h) * 0.16f, textWidth, titleP));
        footerP.setTextSize(fitTextSize("Open app for sunrise", Math.min(w, h) * 0.095f, textWidth, footerP));
        Paint.FontMetrics footerMetrics = footerP.getFontMetrics();
        Paint.FontMetrics titleMetrics = titleP.getFontMetrics();
        float gap = 4.0f;
        float baseline2 = footerBaseline - footerMetrics.descent;
        float baseline1 = baseline2 + footerMetrics.ascent - gap - titleMetrics.descent;
        canvas.drawText("Horizon Time", leftContent, baseline1, titleP);
        canvas.drawText("Open app for sunrise", leftContent, baseline2, footerP);
    }

    /**
     * Starts at maxSize (at least 8) and runs up to three shrink passes. The paint is left at the
     * last measured size, which can differ from the returned one, so callers set the returned size
     * themselves.
     */
    public static float fitTextSize(String text, float maxSize, float maxWidth, Paint paint) {
        float size = Math.max(8.0f, maxSize);
        for (int i = 0; i < 3; ++i) {
            paint.setTextSize(size);
            float w = paint.measureText(text);
            if (w <= maxWidth || w <= 0.0f)
                break;
            size = Math.max(8.0f, size * (maxWidth / w) * 0.985f);
        }
        return size;
    }
}
