/*
 * Draws a radar chart with one axis per ability, layer grid rings, a score polygon and a label per
 * axis, and lets a finger set scores. onSizeChanged sets the centre and radius; until it runs,
 * radius is 0 and both drawing and touch do nothing. onTouchEvent picks the axis nearest the
 * finger's direction, turns the distance along it into a score from 1 to abilityFullMark, writes
 * it into the held score array and redraws. polygon, axisX and axisY all place points from the
 * shared centre using angle's clockwise-from-top axis order.
 */
package com.galraren.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 能力雷达图：每项能力一条轴，画 layer 层网格和分数多边形。手指按在某条轴附近时，按离中心的距离给这项打分
 * （1 到满分）。getHashMap 存的是分数减一，所以训练后打分页把读出的分数加一再画。
 */
public class AbilityMapView extends View {
    private String[] ability;
    /**
     * setAbilityScore stores the caller's array itself, so scores set by touch are written into
     * that same array.
     */
    private int[] abilityScore;
    /**
     * Touch scores are clamped to 1..this value, and polygon scales each vertex by score / this
     * value.
     */
    private int abilityFullMark = 10;
    /**
     * Number of grid rings; ring k is drawn at radius * k / layer.
     */
    private int layer = 4;

    private Paint linePaint;
    private Paint scorePaint;
    private Paint textPaint;
    /**
     * 分数多边形的颜色，AbilityMap2View 换成另一种颜色。
     */
    protected int scoreColor = Color.parseColor("#2FACA2");

    private float centerX;
    private float centerY;
    private float radius;

    public AbilityMapView(Context context) {
        this(context, null);
    }

    public AbilityMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        linePaint.setStrokeWidth(dp2px(1));
        scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scorePaint.setStrokeWidth(dp2px(2));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#2F2F2F"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    /**
     * 各项能力的名称，一项一条轴，从正上方起顺时针排列
     */
    public void setAbility(String[] ability) {
        this.ability = ability;
        invalidate();
    }

    /**
     * 各项能力的分数，与 setAbility 的顺序一致
     */
    public void setAbilityScore(int[] abilityScore) {
        this.abilityScore = abilityScore;
        invalidate();
    }

    public void setAbilityFullMark(int abilityFullMark) {
        this.abilityFullMark = abilityFullMark;
        invalidate();
    }

    /**
     * 网格层数
     */
    public void setLayer(int layer) {
        this.layer = layer;
        invalidate();
    }

    /**
     * 能力名称 → 分数减一，按轴的顺序
     */
    public Map<String, Integer> getHashMap() {
        Map<String, Integer> map = new LinkedHashMap<>();
        if (ability == null || abilityScore == null) {
            return map;
        }
        for (int i = 0; i < ability.length && i < abilityScore.length; i++) {
            map.put(ability[i], abilityScore[i] - 1);
        }
        return map;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example for the radius below: a 1080 x 800 px view at density 3 gives min(540 - 210, 400
        // - 90) = 310 px.
        centerX = w / 2f;
        centerY = h / 2f;
        // 左右和上下留出写能力名称的位置
        radius = Math.min(w / 2f - dp2px(70), h / 2f - dp2px(30));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // radius <= 0 covers both the time before onSizeChanged and a view too small for the label
        // margins.
        if (ability == null || ability.length == 0 || radius <= 0) {
            return;
        }
        int count = ability.length;
        // 网格
        for (int k = 1; k <= layer; k++) {
            // With layer 4 and radius 310, the rings sit at 77.5, 155, 232.5 and 310 px.
            canvas.drawPath(polygon(count, radius * k / layer, null), linePaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(centerX, centerY, axisX(i, count, radius), axisY(i, count, radius), linePaint);
        }
        // 分数
        if (abilityScore != null) {
            // Passing the full radius together with scores makes polygon scale each vertex to its
            // own score.
            Path scorePath = polygon(count, radius, abilityScore);
            scorePaint.setStyle(Paint.Style.FILL);
            scorePaint.setColor(scoreColor);
            // setColor also sets alpha from the colour, so alpha is applied after it: the fill
            // goes down at 90 of 255, then the same path is stroked fully opaque.
            scorePaint.setAlpha(90);
            canvas.drawPath(scorePath, scorePaint);
            scorePaint.setStyle(Paint.Style.STROKE);
            scorePaint.setAlpha(255);
            canvas.drawPath(scorePath, scorePaint);
        }
        // 名称和分数
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            String text = ability[i] == null ? "" : ability[i];
            if (abilityScore != null && i < abilityScore.length) {
                // The label shows the stored score minus one, the same value getHashMap reports.
                text = text + " " + (abilityScore[i] - 1);
            }
            // 右侧的名称从轴端向右写，左侧的向左写，上下的居中
            double cos = Math.cos(angle(i, count));
            // With 6 axes, axis 1 at -30 degrees has cosine 0.87 and is left-aligned, while axis 0
            // at -90 degrees has cosine 0 and is centred.
            textPaint.setTextAlign(cos > 0.3 ? Paint.Align.LEFT : cos < -0.3 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            float x = axisX(i, count, radius + dp2px(8));
            // ascent is negative, so subtracting (ascent + descent) / 2 centres the text
            // vertically on the point; labels sit 16 dp past the rim vertically but only 8 dp
            // horizontally.
            float y = axisY(i, count, radius + dp2px(16)) - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, x, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ability == null || abilityScore == null || ability.length == 0 || radius <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the gesture while a score is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                float dx = event.getX() - centerX;
                float dy = event.getY() - centerY;
                if (dx == 0 && dy == 0) {
                    // 正中心没有最近的轴，不打分
                    return true;
                }
                int count = ability.length;
                // 离手指方向最近的轴
                int index = 0;
                float best = -Float.MAX_VALUE;
                for (int i = 0; i < count; i++) {
                    // Dot product of the finger offset with each axis's unit vector: the largest
                    // value picks the axis closest in direction and is the distance along it.
                    float projection = dx * (float) Math.cos(angle(i, count)) + dy * (float) Math.sin(angle(i, count));
                    if (projection > best) {
                        best = projection;
                        index = i;
                    }
                }
                // Axes past the end of a shorter score array get no score.
                if (index < abilityScore.length) {
                    // Example: radius 310, full mark 10, finger 200 px along the axis gives
                    // round(6.45) = 6; a point past the rim gives full mark, and one at or behind
                    // the centre gives 1.
                    int score = Math.round(best / radius * abilityFullMark);
                    abilityScore[index] = Math.max(1, Math.min(abilityFullMark, score));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Release reports a click to listeners and accessibility; every action returns
                // true so the view keeps receiving the gesture.
                performClick();
                return true;
            default:
                return true;
        }
    }

    /**
     * 以中心为圆心的多边形；scores 为 null 时每个顶点都在 r 上，否则在 r * 分数 / 满分 上
     */
    private Path polygon(int count, float r, int[] scores) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float pointR = r;
            if (scores != null) {
                // A missing score puts the vertex at the centre, and a score above full mark is
                // capped at the rim; r 310 with score 6 of 10 gives 186.
                pointR = i < scores.length ? r * Math.min(scores[i], abilityFullMark) / abilityFullMark : 0;
            }
            if (i == 0) {
                path.moveTo(axisX(i, count, pointR), axisY(i, count, pointR));
            } else {
                path.lineTo(axisX(i, count, pointR), axisY(i, count, pointR));
            }
        }
        path.close();
        return path;
    }

    /**
     * 第 i 条轴的角度，第 0 条朝上，顺时针排列
     */
    private double angle(int i, int count) {
        // Screen y grows downward, so -pi/2 points up; with 4 axes the angles are -90, 0, 90 and
        // 180 degrees, which is up, right, down, left, going clockwise.
        return -Math.PI / 2 + 2 * Math.PI * i / count;
    }

    private float axisX(int i, int count, float r) {
        return centerX + r * (float) Math.cos(angle(i, count));
    }

    private float axisY(int i, int count, float r) {
        return centerY + r * (float) Math.sin(angle(i, count));
    }

    private float dp2px(float dp) {
        // Uses the view's own resources, unlike SizeUtils, which reads the system metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
