/*
 * Custom FrameLayout that paints a clock on its own canvas in onDraw, following style fields that
 * the setters change before calling invalidate. For the cus_digital kind it instead hosts a child
 * face view made by newFace and kept in step by syncFace, which restyles the face, shows or hides
 * its date and places it through layoutFace. The tick runnable, posted while attached, renews the
 * face and redraws on each whole second. One shared Paint and rect serve every draw helper, so
 * each helper sets the paint state it needs before drawing.
 */
package com.selteria.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The clock every screen shows. It draws the kind of face its style sets: an analog dial
 * (analogical), the time as text (numeric), one of the digital face views of this package
 * (cus_digital) or a picture with the time over it (emoji). While attached it moves on every
 * second; a live-wallpaper clock, drawn without ever being attached, reads the time on each draw.
 */
public class Clock extends FrameLayout {

    /**
     * Indexed by hour position with twelve o'clock at 0, so ROMAN[0] is XII and ROMAN[3] is III,
     * matching drawValue's index.
     */
    private static final String[] ROMAN = {"XII", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI"};

    /**
     * Chooses the branch taken in onDraw and, through syncFace, whether a face child exists.
     */
    q4.b_2 clockType = q4.b_2.numeric;
    private q4.a_2 borderStyle = q4.a_2.circle;
    private boolean showBorder;
    private int borderColor = Color.WHITE;
    private Drawable clockBackground;
    private int clockNumber;
    private boolean showDate;
    private s4.a_2 numericFormat = s4.a_2.hour_12;
    private Typeface valuesTypeface = Typeface.DEFAULT;
    private int valuesColor = Color.WHITE;
    private boolean showCenter;
    private int centerInnerColor = Color.WHITE;
    private boolean showDegrees;
    private int degreesColor = Color.WHITE;
    private r4.b_2 degreesStep = r4.b_2.twelve;
    private boolean showHoursValues;
    private r4.e_2 valueType = r4.e_2.arabic;
    private r4.d_2 valueStep = r4.d_2.full;
    private r4.c_2 valueDisposition = r4.c_2.regular;
    private boolean showMinutesValues;
    private float minutesValuesFactor = 0.5f;
    private int hoursNeedleColor = Color.WHITE;
    private int minutesNeedleColor = Color.WHITE;
    private boolean showSecondsNeedle = true;
    private int secondsNeedleColor = Color.WHITE;
    private boolean showProgress;
    private int progressColor = Color.WHITE;
    private boolean showMinutesProgress;
    private int minutesProgressColor = Color.WHITE;
    private boolean showSecondsProgress;
    private int secondsProgressColor = Color.WHITE;
    private boolean liveWallpaperClock;

    /** The digital face shown for a cus_digital clock number that has one, else null. */
    private View face;
    /**
     * The clock number the current face was made for; syncFace compares it to know when the face
     * must be replaced.
     */
    private int faceNumber;
    /** The time text last drawn by the numeric, emoji or faceless digital kinds. */
    String drawnTime;

    /**
     * Shared by every draw helper, each of which sets style, colour, width and text size before
     * use. drawAnalog resets the stroke cap to BUTT after the needles so later draws are not
     * rounded.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Passing true replaces the face on every tick because face views read the time only
            // when made.
            syncFace(true);
            invalidate();
            // Delays to the next whole second: at 12:00:00.300 the remainder is 300 ms, so the
            // next run comes 700 ms later and the ticks do not drift.
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
        }
    };

    public Clock(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; clearing this flag makes onDraw run.
        setWillNotDraw(false);
    }

    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor is the one used when the clock is inflated from a layout.
        setWillNotDraw(false);
    }

    /**
     * Type and number changes go through syncFace because together they decide which face, if any,
     * is shown.
     */
    public void setClockType(q4.b_2 type) { clockType = type; syncFace(false); invalidate(); }
    public void setClockNumber(int number) { clockNumber = number; syncFace(false); invalidate(); }
    public void setShowBorder(boolean show) { showBorder = show; invalidate(); }
    public void setBorderStyle(q4.a_2 style) { borderStyle = style; invalidate(); }
    public void setBorderColor(int color) { borderColor = color; invalidate(); }
    public void setClockBackground(Drawable drawable) { clockBackground = drawable; invalidate(); }
    /**
     * The date flag also reaches syncFace, which toggles a face's own date view or leaves the date
     * to onDraw.
     */
    public void setShow_date(boolean show) { showDate = show; syncFace(false); invalidate(); }
    public void setNumericFormat(s4.a_2 format) { numericFormat = format; invalidate(); }
    /**
     * Colour and font changes restyle the face's text views through syncFace; most other settings
     * affect only onDraw.
     */
    public void setValuesColor(int color) { valuesColor = color; syncFace(false); invalidate(); }

    /** The values font, a font resource id (R.font.*). */
    public void setValuesFont(int fontRes) {
        // When getFont returns null, the default typeface is used so the paint never gets a null
        // font.
        Typeface typeface = ResourcesCompat.getFont(getContext(), fontRes);
        valuesTypeface = typeface != null ? typeface : Typeface.DEFAULT;
        syncFace(false);
        invalidate();
    }

    /** Shows the analog dial's centre, a disc in the centre inner colour over the needles. */
    public void F(boolean show) { showCenter = show; invalidate(); }
    public void setCenterInnerColor(int color) { centerInnerColor = color; invalidate(); }
    public void setShowDegrees(boolean show) { showDegrees = show; invalidate(); }
    public void setDegreesColor(int color) { degreesColor = color; invalidate(); }
    public void setDegreesStep(r4.b_2 step) { degreesStep = step; invalidate(); }
    public void setShowHoursValues(boolean show) { showHoursValues = show; invalidate(); }
    public void setValueType(r4.e_2 type) { valueType = type; invalidate(); }
    public void setValueStep(r4.d_2 step) { valueStep = step; invalidate(); }
    public void setValueDisposition(r4.c_2 disposition) { valueDisposition = disposition; invalidate(); }
    public void setShowMinutesValues(boolean show) { showMinutesValues = show; invalidate(); }
    /** Size of the minute values against the hour values, 0.5 for half. */
    public void setMinutesValuesFactor(float factor) { minutesValuesFactor = factor; invalidate(); }
    public void setHoursNeedleColor(int color) { hoursNeedleColor = color; invalidate(); }
    public void setMinutesNeedleColor(int color) { minutesNeedleColor = color; invalidate(); }
    public void setShowSecondsNeedle(boolean show) { showSecondsNeedle = show; invalidate(); }
    public void setSecondsNeedleColor(int color) { secondsNeedleColor = color; invalidate(); }
    /** The hours progress arc, the outermost ring. */
    public void setShowProgress(boolean show) { showProgress = show; invalidate(); }
    public void setProgressColor(int color) { progressColor = color; invalidate(); }
    public void setShowMinutesProgress(boolean show) { showMinutesProgress = show; invalidate(); }
    public void setMinutesProgressColor(int color) { minutesProgressColor = color; invalidate(); }
    public void setShowSecondsProgress(boolean show) { showSecondsProgress = show; invalidate(); }
    public void setSecondsProgressColor(int color) { secondsProgressColor = color; invalidate(); }

    /** A live-wallpaper clock is drawn without being attached, so each draw reads the time. */
    public void setLiveWallpaperClock(boolean live) { liveWallpaperClock = live; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any pending tick is removed first so repeated attaches never run two tick chains at
        // once.
        removeCallbacks(tick);
        // Posted rather than run directly, so the first tick happens after attachment completes;
        // it then reschedules itself.
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick chain so a detached clock keeps no pending callbacks.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 260 dp in pixels: on a density 2.0 screen that is 520 px.
        int preferred = (int) (260 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size(widthMeasureSpec, preferred), size(heightMeasureSpec, preferred));
    }

    private static int size(int spec, int preferred) {
        // EXACTLY takes the parent's size, AT_MOST caps the preferred size (a 400 limit turns 520
        // into 400), and UNSPECIFIED takes the preferred size.
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.EXACTLY) return MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.AT_MOST) return Math.min(preferred, MeasureSpec.getSize(spec));
        return preferred;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the face child is placed, by layoutFace; FrameLayout's own child layout is not run.
        layoutFace();
    }

    @Override
    public void draw(Canvas canvas) {
        // A wallpaper clock is never attached, so the tick never runs; renewing here keeps its
        // face current at every frame.
        if (liveWallpaperClock) {
            syncFace(true);
        }
        super.draw(canvas);
    }

    // Digital faces of the cus_digital kind, by clock number. Numbers 1 to 10 are the ten face
    // views of this package, the am/pm faces first, then the seconds faces, then the two faces
    // with words; 11 to 24 have no face and draw the time as the numeric kind does.
    private View newFace(int number) {
        Context context = getContext();
        switch (number) {
            case 1: return new DateAmPmClockView(context);
            case 2: return new DateAmPmClock2View(context);
            case 3: return new DateAmPmClock3View(context);
            case 4: return new DateAmPmClockAltView(context);
            case 5: return new DateSecondsClockView(context);
            case 6: return new DateSecondsClock2View(context);
            case 7: return new DateSecondsClock3View(context);
            case 8: return new DateSecondsClockAltView(context);
            case 9: return new HourDigitsMinuteWordsView(context);
            case 10: return new HourWordsMinuteDigitsView(context);
            default: return null;
        }
    }

    /**
     * Shows the face of the style's clock number, in the values colour and font. The face views
     * read the time once when made, so {@code renew} makes a new one on each tick of the time.
     */
    private void syncFace(boolean renew) {
        // Every kind but cus_digital uses number 0, for which newFace gives null, so switching
        // away from cus_digital drops the face.
        int number = clockType == q4.b_2.cus_digital ? clockNumber : 0;
        // The old face is removed when a renew is asked for or the number changed; otherwise the
        // existing face is only restyled.
        if (face != null && (renew || faceNumber != number)) {
            removeView(face);
            face = null;
        }
        if (face == null) {
            face = newFace(number);
            // For numbers without a face, face stays null and onDraw draws the time as text
            // instead.
            if (face == null) return;
            faceNumber = number;
            addView(face);
        }
        styleFace(face);
        // Faces with their own date view show or hide it here; faces without one get the date
        // drawn by onDraw, as decided by faceDateLine.
        View date = face.findViewById(R.id.date);
        if (date != null) {
            date.setVisibility(showDate ? VISIBLE : GONE);
        }
        // Placed at once, so the face is positioned even when no layout pass follows, as for a
        // wallpaper clock.
        layoutFace();
    }

    /**
     * Recurses through the face's view tree, giving every TextView the values colour and font;
     * other leaf views are left unchanged.
     */
    private void styleFace(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(valuesColor);
            ((TextView) view).setTypeface(valuesTypeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                styleFace(group.getChildAt(i));
            }
        }
    }

    /** Centres the face at its own size, scaled to fill the clock (a wallpaper clock is never measured). */
    private void layoutFace() {
        int width = getWidth();
        // When the date is drawn under the face, the bottom sixth is kept free, so a 600 px tall
        // clock gives the face 500 px.
        int height = getHeight() - (faceDateLine() ? getHeight() / 6 : 0);
        // Until the clock has a size there is nothing to fit to, so the face waits for onLayout.
        if (face == null || width <= 0 || height <= 0) return;
        // Measured unspecified so the face reports its natural size; the scale below then fits it
        // without squeezing its layout.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        face.measure(unspecified, unspecified);
        // At least 1, so the scale below never divides by zero for an empty face.
        int faceWidth = Math.max(1, face.getMeasuredWidth());
        int faceHeight = Math.max(1, face.getMeasuredHeight());
        int left = (width - faceWidth) / 2;
        int top = (height - faceHeight) / 2;
        face.layout(left, top, left + faceWidth, top + faceHeight);
        // Fills 90% of the tighter direction: a 200 by 100 face in a 600 by 500 area gives 0.9
        // times min(3, 5), a scale of 2.7.
        float scale = 0.9f * Math.min((float) width / faceWidth, (float) height / faceHeight);
        // The pivot sits at the face's centre so scaling keeps the face centred where layout put
        // it.
        face.setPivotX(faceWidth / 2f);
        face.setPivotY(faceHeight / 2f);
        face.setScaleX(scale);
        face.setScaleY(scale);
    }

    /** A face with no date line of its own gets the date drawn under it. */
    private boolean faceDateLine() {
        // Applies only when a face is present; faces that have a date view handle the date
        // themselves.
        return showDate && face != null && face.findViewById(R.id.date) == null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reads the time on every draw, so any invalidate shows the current time.
        Calendar now = Calendar.getInstance();
        int width = getWidth();
        int height = getHeight();
        float size = Math.min(width, height);
        // rect is the centred square on the smaller side: a 400 by 300 view gives the square from
        // x 50 to 350 and y 0 to 300.
        rect.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f);
        switch (clockType) {
            case analogical:
                drawAnalog(canvas, now, size / 2f);
                break;
            case emoji:
                if (clockBackground != null) {
                    clockBackground.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                    clockBackground.draw(canvas);
                }
                // The time goes in the picture's middle, inset a fifth of the side on each edge,
                // so a 300 px square leaves a 180 px box.
                drawTime(canvas, now, new RectF(rect.left + size * 0.2f, rect.top + size * 0.2f, rect.right - size * 0.2f, rect.bottom - size * 0.2f));
                break;
            case cus_digital:
                if (face != null) {
                    // The face child is drawn by the framework; here only the date under it may be
                    // painted, on the bottom twelfth with text a fourteenth of the height.
                    if (faceDateLine()) {
                        drawDate(canvas, now, width / 2f, height - height / 12f, height / 14f);
                    }
                    // This break sits inside the face check, so without a face control falls
                    // through to the numeric case.
                    break;
                }
                // No face for this number: the time as text, as the numeric kind draws it.
            case numeric:
            default:
                drawBorder(canvas, size);
                RectF box;
                if (!showBorder) {
                    // Without a border the whole view is available, not only the square.
                    box = new RectF(0, 0, width, height);
                } else {
                    // The text box shrinks inside the border, by 16% of the side on each edge for
                    // a circle, whose corners lie outside the ring, and by 8% otherwise.
                    float inset = size * (borderStyle == q4.a_2.circle ? 0.16f : 0.08f);
                    box = new RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
                }
                drawTime(canvas, now, box);
                break;
        }
    }

    /** The time, as large as fits the box's width and half its height, with the date under it when shown. */
    private void drawTime(Canvas canvas, Calendar now, RectF box) {
        String pattern = numericFormat == s4.a_2.hour_24 ? "HH:mm" : "h:mm";
        String time = new SimpleDateFormat(pattern, Locale.getDefault()).format(now.getTime());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(valuesColor);
        paint.setTypeface(valuesTypeface);
        paint.setTextAlign(Paint.Align.CENTER);
        // Measured at size 100 first, then scaled linearly. If the time is 250 px wide at 100 and
        // the box is 300 px, the width allows 100 × 270 / 250 = 108, capped at 45% of the box
        // height.
        paint.setTextSize(100);
        float textSize = Math.min(100 * box.width() * 0.9f / paint.measureText(time), box.height() * 0.45f);
        paint.setTextSize(textSize);
        float dateSize = textSize * 0.3f;
        // With the date shown, the time moves up by 0.8 date sizes so the pair stays roughly
        // centred.
        float centerY = box.centerY() - (showDate ? dateSize * 0.8f : 0);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Subtracting half of ascent plus descent centres the glyphs vertically on centerY instead
        // of using it as the baseline.
        canvas.drawText(time, box.centerX(), centerY - (metrics.ascent + metrics.descent) / 2, paint);
        drawnTime = time;
        if (showDate) {
            // The date's baseline sits half a time size plus 1.4 date sizes below the time's
            // centre.
            drawDate(canvas, now, box.centerX(), centerY + textSize * 0.5f + dateSize * 1.4f, dateSize);
        }
    }

    private void drawDate(Canvas canvas, Calendar now, float x, float baseline, float textSize) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(valuesColor);
        paint.setTypeface(valuesTypeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        // Uses the default locale, so day and month names follow the device language.
        canvas.drawText(new SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(now.getTime()), x, baseline, paint);
    }

    private void drawBorder(Canvas canvas, float size) {
        if (!showBorder) return;
        // The stroke is 3% of the side, and the shape is inset by half a stroke so the line stays
        // inside the square.
        float stroke = size * 0.03f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(borderColor);
        RectF inner = new RectF(rect.left + stroke / 2, rect.top + stroke / 2, rect.right - stroke / 2, rect.bottom - stroke / 2);
        // Circle and rounded rectangle are matched explicitly; any other style draws a plain
        // rectangle.
        if (borderStyle == q4.a_2.circle) {
            canvas.drawOval(inner, paint);
        } else if (borderStyle == q4.a_2.rounded_rectangle) {
            canvas.drawRoundRect(inner, size * 0.15f, size * 0.15f, paint);
        } else {
            canvas.drawRect(inner, paint);
        }
    }

    private void drawAnalog(Canvas canvas, Calendar now, float radius) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        if (clockBackground != null) {
            clockBackground.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            clockBackground.draw(canvas);
        }
        drawBorder(canvas, radius * 2);
        // HOUR runs from 0 to 11, so noon and midnight both put the hour needle at twelve.
        int hour = now.get(Calendar.HOUR);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);

        // Progress arcs take the outer rings, hours outermost; the dial shrinks inside them.
        float ring = radius * 0.06f;
        // With a border, the rings start at 95% of the radius to stay inside it.
        float outer = radius * (showBorder ? 0.95f : 1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring * 0.7f);
        if (showProgress) {
            // Each arc is centred half a ring in from the current outer edge, and outer then moves
            // another half ring in, so the next arc starts inside it. At 3:30 the hours arc sweeps
            // 3.5 / 12 of 360, which is 105 degrees.
            outer = drawArc(canvas, cx, cy, outer - ring / 2, ((hour + minute / 60f) / 12f) * 360, progressColor) - ring / 2;
        }
        if (showMinutesProgress) {
            // The minutes arc includes seconds so it grows smoothly: at 15 min 30 s it sweeps 15.5
            // / 60 of 360, which is 93 degrees.
            outer = drawArc(canvas, cx, cy, outer - ring / 2, ((minute + second / 60f) / 60f) * 360, minutesProgressColor) - ring / 2;
        }
        if (showSecondsProgress) {
            outer = drawArc(canvas, cx, cy, outer - ring / 2, (second / 60f) * 360, secondsProgressColor) - ring / 2;
        }

        if (showDegrees) {
            // full gives 60 marks, quarter gives 4, and any other step gives 12.
            int count = degreesStep == r4.b_2.full ? 60 : degreesStep == r4.b_2.quarter ? 4 : 12;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(degreesColor);
            for (int i = 0; i < count; i++) {
                // Only with 60 marks are some marks short; every fifth mark is an hour mark,
                // thicker and starting further in.
                boolean hourMark = count != 60 || i % 5 == 0;
                paint.setStrokeWidth(radius * (hourMark ? 0.025f : 0.01f));
                // Angles run clockwise from twelve; sin gives x and minus cos gives y because
                // canvas y grows downward.
                double angle = Math.toRadians(i * 360.0 / count);
                float inner = outer * (hourMark ? 0.86f : 0.91f);
                float end = outer * 0.96f;
                canvas.drawLine(cx + (float) Math.sin(angle) * inner, cy - (float) Math.cos(angle) * inner,
                        cx + (float) Math.sin(angle) * end, cy - (float) Math.cos(angle) * end, paint);
            }
        }

        // Values sit inside the marks when degrees are shown, so their radius starts lower.
        float valuesRadius = outer * (showDegrees ? 0.84f : 0.92f);
        float hourTextSize = radius * 0.17f;
        // quarter shows only positions 0, 3, 6 and 9; any other step shows all twelve.
        int valuesEvery = valueStep == r4.d_2.quarter ? 3 : 1;
        if (showMinutesValues) {
            float textSize = hourTextSize * minutesValuesFactor;
            for (int i = 0; i < 12; i += valuesEvery) {
                // Minute values are the hour position times five, zero-padded, so position 1 shows
                // 05.
                drawValue(canvas, String.format(Locale.getDefault(), "%02d", i * 5), i, cx, cy, valuesRadius - textSize * 0.7f, textSize);
            }
            // Pushes the hour values inward past the ring of minute values.
            valuesRadius -= textSize * 1.6f;
        }
        if (showHoursValues && valueType != r4.e_2.none) {
            for (int i = 0; i < 12; i += valuesEvery) {
                // Position 0 reads 12 in arabic, or XII from ROMAN.
                String text = valueType == r4.e_2.roman ? ROMAN[i] : String.valueOf(i == 0 ? 12 : i);
                drawValue(canvas, text, i, cx, cy, valuesRadius - hourTextSize * 0.7f, hourTextSize);
            }
        }
        if (showDate) {
            // The date sits below the centre by 0.4 of the radius.
            drawDate(canvas, now, cx, cy + radius * 0.4f, radius * 0.11f);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The hour needle turns 30 degrees per hour plus fractions, so at 3:30:00 it points at 105
        // degrees.
        drawNeedle(canvas, cx, cy, (hour + minute / 60f + second / 3600f) * 30, outer * 0.5f, radius * 0.05f, hoursNeedleColor);
        // The minute needle turns 6 degrees per minute; the seconds needle below jumps a whole
        // second at a time.
        drawNeedle(canvas, cx, cy, (minute + second / 60f) * 6, outer * 0.72f, radius * 0.035f, minutesNeedleColor);
        if (showSecondsNeedle) {
            drawNeedle(canvas, cx, cy, second * 6, outer * 0.8f, radius * 0.015f, secondsNeedleColor);
        }
        // Resets the cap so later strokes with the shared paint are not rounded.
        paint.setStrokeCap(Paint.Cap.BUTT);
        if (showCenter) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(centerInnerColor);
            canvas.drawCircle(cx, cy, radius * 0.045f, paint);
        }
    }

    /** Draws a ring arc from twelve o'clock and gives back its radius. */
    private float drawArc(Canvas canvas, float cx, float cy, float r, float sweep, int color) {
        paint.setColor(color);
        // A start angle of -90 puts the arc's start at twelve o'clock, and a positive sweep runs
        // clockwise.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, sweep, false, paint);
        // Returning r lets the caller chain the rings inward.
        return r;
    }

    /** A value at the hour position {@code index} (0 at twelve), upright or turned along its radius. */
    private void drawValue(Canvas canvas, String text, int index, float cx, float cy, float r, float textSize) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(valuesColor);
        paint.setTypeface(valuesTypeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // middle shifts the baseline so the text's vertical centre sits on the given point.
        float middle = -(metrics.ascent + metrics.descent) / 2;
        if (valueDisposition == r4.c_2.alternate) {
            canvas.save();
            // For alternate, the canvas rotates about the centre and the value is drawn at twelve,
            // so it turns along its radius; save and restore keep the rotation from reaching later
            // draws.
            canvas.rotate(index * 30, cx, cy);
            canvas.drawText(text, cx, cy - r + middle, paint);
            canvas.restore();
        } else {
            double angle = Math.toRadians(index * 30);
            canvas.drawText(text, cx + (float) Math.sin(angle) * r, cy - (float) Math.cos(angle) * r + middle, paint);
        }
    }

    private void drawNeedle(Canvas canvas, float cx, float cy, float degrees, float length, float width, int color) {
        double angle = Math.toRadians(degrees);
        // A tail of 15% of the length extends behind the centre, in the opposite direction.
        float tail = length * 0.15f;
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(cx - (float) Math.sin(angle) * tail, cy + (float) Math.cos(angle) * tail,
                cx + (float) Math.sin(angle) * length, cy - (float) Math.cos(angle) * length, paint);
    }
}
