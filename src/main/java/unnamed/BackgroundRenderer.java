/*
 * Paints a themed background into a new bitmap in layers. The first layer is a radial gradient
 * from the theme colours, or white without a theme, followed by tiled paper noise. Next comes a
 * layer of glowing lights with the tile shapes cut out of it, and white-tinted tiles go on top.
 * Image assets are read as .webp from the app assets, optionally downsampled to a target width,
 * and kept in a shared static LRU cache keyed by asset name and width. drawTile places each tile
 * by percentages of the canvas and uses the same cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.LruCache;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BackgroundRenderer {
    public static final BackgroundRenderer INSTANCE = new BackgroundRenderer();
    /**
     * With LruCache's default per-entry size of one, at most 12 bitmaps stay cached, shared by all
     * callers.
     */
    public static final LruCache bitmapCache = new LruCache(12);

    /**
     * Synchronized on INSTANCE so lookups and inserts from different threads don't interleave.
     * Returns null when the asset can't be opened or decoded, and null results are never cached,
     * so a later call tries again.
     */
    public final synchronized Bitmap loadBitmap(Context context, String assetName, Integer targetWidth) {
        // A null width maps to 0 in the key, marking a full-size decode.
        String key = assetName + "@" + (targetWidth != null ? targetWidth.intValue() : 0);
        Bitmap cached = (Bitmap) bitmapCache.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap;
        try {
            InputStream stream = context.getAssets().open(assetName.concat(".webp"));
            Throwable throwable = null;
            try {
                if (targetWidth == null) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } else {
                    // The whole stream is buffered because the bytes are decoded twice, first for
                    // bounds and then for pixels, and the asset stream is read only once.
                    int available = stream.available();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.max(8192, available));

                    byte[] buf = new byte[8192];
                    int read;
                    while ((read = stream.read(buf)) >= 0) {
                        baos.write(buf, 0, read);
                    }

                    byte[] bytes = baos.toByteArray();
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // This pass fills only outWidth and outHeight without allocating pixels.
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);

                    // Largest power-of-two sample size that keeps the decoded width at or above the target.
                    int sampleSize = 1;
                    // Example: outWidth 1000 and target 300. 1000 / 2 = 500 stays at or above 300,
                    // so the size becomes 2, but 1000 / 4 = 250 falls below. Decoding therefore
                    // uses 2 and yields about 500 pixels wide before scaling.
                    while (true) {
                        int width = opts.outWidth;
                        int nextSampleSize = sampleSize << 1;
                        // The floor of 1 keeps the loop finite for a target of 0 or less, since
                        // the quotient reaches 0 and 0 < 1 ends it.
                        if (width / nextSampleSize < Math.max(targetWidth, 1)) {
                            break;
                        }
                        sampleSize = nextSampleSize;
                    }
                    BitmapFactory.Options sampleOpts = new BitmapFactory.Options();
                    sampleOpts.inSampleSize = sampleSize;
                    Bitmap sampled = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampleOpts);
                    // This return still closes the stream through the finally block, and nothing
                    // is cached.
                    if (sampled == null) {
                        return null;
                    }
                    int scaledWidth = Math.max(targetWidth, 1);
                    // Height keeps the aspect ratio with a floor of 1: a 500 by 250 sample scaled
                    // to width 300 becomes 300 by 150.
                    int scaledHeight = Math.max(1, sampled.getHeight() * scaledWidth / sampled.getWidth());
                    bitmap = Bitmap.createScaledBitmap(sampled, scaledWidth, scaledHeight, true);
                }
            } catch (Throwable e) {
                // The pending throwable is recorded and rethrown so closeFinally receives it
                // together with the stream.
                throwable = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, throwable);
            }
        } catch (IOException ignored) {
            // A missing or unreadable asset yields null rather than an exception.
            bitmap = null;
        }

        if (bitmap == null) {
            return null;
        }
        bitmapCache.put(key, bitmap);
        return bitmap;
    }

    public final void drawTile(Context context, Canvas canvas, Tile tile, float width, float height, Paint paint) {
        double scale = width;
        // Tile width is a percentage of the canvas width. The bitmap is requested at the
        // rounded-up pixel width, so each distinct width gets its own cache entry.
        float drawnWidth = (float) (tile.widthPercent / 100.0d * scale);
        Bitmap bitmap = loadBitmap(context, tile.assetName, (int) Math.ceil(drawnWidth));
        if (bitmap == null) {
            return;
        }
        double offset = tile.offset;
        double period = tile.period;
        // The offset's place within its period maps to -45% .. 145% of the width. Example: offset
        // 50 with period 100 gives 0.5 x 190 - 45 = 50, putting the left edge at half the width.
        float x = (float) ((offset % period / period * 190.0d + -45.0d) / 100.0d * scale);
        float y = (float) (tile.top / 100.0d * height);
        // Drawn height follows the bitmap's aspect ratio at the drawn width.
        float drawnHeight = bitmap.getHeight() * drawnWidth / bitmap.getWidth();
        RectF rect = new RectF(x, y, drawnWidth + x, drawnHeight + y);
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    public static int withAlpha(float alpha, int color) {
        // Alpha is clamped to 0 .. 1 and turned into a byte that replaces the top eight bits while
        // the RGB stays. Example: 0.2 gives 51 (0x33), so 0x00FF0000 becomes 0x33FF0000.
        float clamped = CoroutineUtils.clamp(alpha, 0.0f, 1.0f);
        int alphaByte = CalendarUiUtils.roundToInt(clamped * 255.0f);
        return (color & 16777215) | (alphaByte << 24);
    }

    public final Bitmap drawBackground(Context context, ThemeConfig theme, int width, int height, float density, float widthDp, float heightDp, SkyGradient skyGradient, double areaPerLight) {
        // Sizes are floored at 1 pixel because createBitmap rejects zero or negative dimensions;
        // the returned bitmap belongs to the caller.
        int bitmapWidth = Math.max(1, width);
        int bitmapHeight = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float viewWidth = bitmapWidth;
        float viewHeight = bitmapHeight;
        if (theme == null) {
            // Without a theme the base is opaque white (-1 is 0xFFFFFFFF).
            canvas.drawColor(Color.WHITE);
        } else {
            double widthScale = viewWidth;
            // Centre coordinates are fractions of the view size. The radius is a fraction of the
            // width with a floor of 1 pixel, since RadialGradient needs a positive radius.
            float canvasCx = (float) (theme.gradient.centerX * widthScale);
            float canvasCy = (float) (theme.gradient.centerY * viewHeight);
            float safeOuterRadius = Math.max(1.0f, (float) (theme.gradient.radius * widthScale));
            List<Rgb> rgbs = theme.colors;
            List colorList = new ArrayList(IterableOps.collectionSizeOrDefault(rgbs));
            for (Rgb rgb : rgbs) {
                // Packs each channel into an opaque ARGB int.
                int packedColor = (rgb.red << 16) | (-16777216) | (rgb.green << 8) | rgb.blue;
                colorList.add(Integer.valueOf(packedColor));
            }
            int[] colors = CollectionsKt.toIntArray(colorList);
            int colorCount = colors.length;
            float[] positions = new float[colorCount];
            int i = 0;
            while (i < colorCount) {
                // Stops are evenly spaced from 0 to 1: three colours give 0, 0.5 and 1.
                positions[i] = ((float) i) / (colors.length - 1);
                ++i;
            }

            Shader shader = new RadialGradient(canvasCx, canvasCy, safeOuterRadius, colors, positions, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();

            // Stretching the gradient vertically by height over width around its centre makes it
            // reach the same fraction of the height as of the width. On a 1000 by 2000 view, for
            // example, it reaches twice as far vertically.
            matrix.setScale(1.0f, viewHeight / viewWidth, canvasCx, canvasCy);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint();
            paint.setShader(shader);
            canvas.drawRect(0.0f, 0.0f, viewWidth, viewHeight, paint);
        }

        // The noise goes over the gradient even without a theme. It repeats in both directions and
        // is scaled by density, so its grain keeps the same size in dp.
        Bitmap noiseBitmap = loadBitmap(context, "paper-noise", null);
        if (noiseBitmap != null) {
            Shader.TileMode tileModes = Shader.TileMode.REPEAT;
            Shader shader = new BitmapShader(noiseBitmap, tileModes, tileModes);
            Matrix matrix = new Matrix();
            matrix.setScale(density, density);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint();
            paint.setShader(shader);
            canvas.drawRect(0.0f, 0.0f, viewWidth, viewHeight, paint);
        }

        if (theme != null) {
            double tileOpacity = theme.tileOpacity;

            double lightOpacity = theme.lightOpacity;
            if (lightOpacity > 0.0d) {
                List lights = (List) Light.lights.getValue();
                int totalLights = lights.size();

                // The light count is the area in dp divided by areaPerLight, rounded half up and
                // capped at the available lights: 360 x 640 / 20000 = 11.52 gives 12.
                double lightCount = (double) widthDp * heightDp / areaPerLight;
                double floor = Math.floor(lightCount);
                Iterable shownLights = CollectionsKt.take(lights,
                        Math.min(totalLights, (int) (lightCount - floor >= 0.5d ? floor + 1.0d : floor)));

                List visibleLights = new ArrayList();
                for (Object element : shownLights) {
                    Light light = (Light) element;
                    // Light positions are percentages, and dividing by 100 turns them into
                    // fractions comparable with skyGradient's box, whose horizontal range starts
                    // at 0.
                    double fractionX = (double) light.x / 100.0d;
                    double fractionY = (double) light.y / 100.0d;
                    // Lights inside the excluded area are skipped.
                    if (fractionX >= 0.0d && fractionX < 0.0f + skyGradient.width) {
                        float top = skyGradient.top;
                        if (fractionY >= top && fractionY < top + skyGradient.height) {
                            continue;
                        }
                    }
                    visibleLights.add(element);
                }

                if (!visibleLights.isEmpty()) {
                    // An offscreen layer holds the lights so the DST_OUT tile pass erases only
                    // light pixels, not the gradient and noise beneath; restoring it composites
                    // the result onto the bitmap.
                    int saveLayer = canvas.saveLayer(0.0f, 0.0f, viewWidth, viewHeight, null);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    Iterator lightIterator = visibleLights.iterator();
                    while (lightIterator.hasNext()) {
                        Light light = (Light) lightIterator.next();
                        float lightCx = (float) (viewWidth * ((double) light.x / 100.0d));
                        float lightCy = (float) (viewHeight * ((double) light.y / 100.0d));
                        // Multiplying by density turns the light's size into pixels.
                        float lightRadius = (float) (density * light.size);
                        // Strength is the light's intensity scaled by the theme's light opacity,
                        // clamped to 0 .. 1.
                        float strength = CoroutineUtils.clamp((float) (light.intensity * lightOpacity), 0.0f, 1.0f);
                        Rgb color = light.color;

                        int lightColor = (color.red << 16) | (-16777216) | (color.green << 8) | color.blue;
                        // The previous light's core left its alpha on the shared paint; the halo's
                        // strength lies in its gradient alone.
                        paint.setAlpha(255);
                        if (light.sparkle) {
                            // A sparkle draws a soft halo of half the radius, fading from 40%
                            // strength to transparent. Over it goes a solid four-pointed star
                            // whose curves pinch towards the centre through control points 7% of
                            // the radius off the axes.
                            float radius = lightRadius / 2.0f;

                            int innerColor = withAlpha(0.4f * strength, lightColor);

                            int outerColor = withAlpha(0.0f, lightColor);

                            paint.setShader(new RadialGradient(lightCx, lightCy, radius, innerColor, outerColor, Shader.TileMode.CLAMP));
                            canvas.drawCircle(lightCx, lightCy, radius, paint);
                            // Clearing the shader lets the following setColor take effect.
                            paint.setShader(null);

                            paint.setColor(withAlpha(strength, lightColor));

                            float iconInset = 0.07f * radius;
                            Path path = new Path();
                            path.moveTo(lightCx, lightCy - radius);
                            path.cubicTo(lightCx + iconInset, lightCy - iconInset, lightCx + iconInset, lightCy - iconInset, lightCx + radius, lightCy);
                            path.cubicTo(lightCx + iconInset, lightCy + iconInset, lightCx + iconInset, lightCy + iconInset, lightCx, lightCy + radius);
                            path.cubicTo(lightCx - iconInset, lightCy + iconInset, lightCx - iconInset, lightCy + iconInset, lightCx - radius, lightCy);
                            path.cubicTo(lightCx - iconInset, lightCy - iconInset, lightCx - iconInset, lightCy - iconInset, lightCx, lightCy - radius);
                            path.close();
                            canvas.drawPath(path, paint);
                        } else {
                            // A plain light is a glow over the full radius fading from 60%
                            // strength to transparent, with a solid core of half the radius at
                            // full strength.
                            int centerAlpha = withAlpha(0.6f * strength, lightColor);
                            int fadeColor = withAlpha(0.0f, lightColor);
                            paint.setShader(new RadialGradient(lightCx, lightCy, lightRadius, centerAlpha, fadeColor, Shader.TileMode.CLAMP));
                            canvas.drawCircle(lightCx, lightCy, lightRadius, paint);
                            paint.setShader(null);

                            paint.setColor(withAlpha(strength, lightColor));

                            canvas.drawCircle(lightCx, lightCy, lightRadius / 2.0f, paint);
                        }
                    }

                    // Tiles cut the lights out of the layer.
                    Paint cutoutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // DST_OUT removes layer pixels wherever a tile's bitmap is opaque, so lights
                    // never show through tiles.
                    cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    Iterator tileIterator = Tile.TILES.iterator();
                    while (tileIterator.hasNext()) {
                        Tile tile = (Tile) tileIterator.next();
                        drawTile(context, canvas, tile, viewWidth, viewHeight, cutoutPaint);
                    }

                    canvas.restoreToCount(saveLayer);
                }
            }

            if (!(tileOpacity <= 0.0d)) {
                Iterator tileIterator = Tile.TILES.iterator();
                while (tileIterator.hasNext()) {
                    Tile tile = (Tile) tileIterator.next();
                    // Tile alpha is its intensity times 1.8, capped at 1, times the tile opacity:
                    // intensity 0.3 and opacity 0.5 give 0.27, which is 69 of 255.
                    float tileAlpha = (float) (Math.min(tile.intensity * 1.8d, 1.0d) * tileOpacity);
                    // Flags 3 combine anti-aliasing and bitmap filtering.
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    // SRC_IN with white keeps each tile's alpha but paints it white, so tiles
                    // appear as white silhouettes.
                    paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));

                    int paintAlpha = CoroutineUtils.clampInt(CalendarUiUtils.roundToInt(tileAlpha * 255.0f), 0, 255);
                    paint.setAlpha(paintAlpha);
                    drawTile(context, canvas, tile, viewWidth, viewHeight, paint);
                }
            }
        }
        return bitmap;
    }
}
