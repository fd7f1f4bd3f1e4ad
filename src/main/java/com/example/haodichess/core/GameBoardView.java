/*
 * Draws a xiangqi board, its pieces and its markers from the GameLogic it owns, and turns touches
 * into board squares for that logic. onMeasure sizes the view at 10:9, and onSizeChanged fixes the
 * cell size and the top-left intersection. Every drawing and touch step converts between squares
 * and pixels with these values, mirrored when the computer plays red. GameLogic calls invalidate
 * after each change, so the next onDraw reads the current position.
 */
package com.example.haodichess.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The board, drawn in code: grid, river and palaces, the pieces as discs with their characters, the
 * selected piece and the last move. A touch goes to the GameLogic as a square (turned when the
 * board is flipped).
 */
public class GameBoardView extends View {

    // Piece styles: red disc, red character, black disc, black character.
    private static final int[][] THEMES = {
            {0xFFF3D9A4, 0xFFC62828, 0xFFF3D9A4, 0xFF212121},
            {0xFFC62828, 0xFFFFFFFF, 0xFF263238, 0xFFFFFFFF},
            {0xFFFFEBEE, 0xFFD32F2F, 0xFFE0F2F1, 0xFF00695C}};
    private static final String RED_NAMES = "帅仕相马车炮兵";
    private static final String BLACK_NAMES = "将士象马车炮卒";

    private final GameLogic mGameLogic = new GameLogic(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into THEMES; setPieceTheme keeps it inside the table.
     */
    private int mTheme = 1;
    private float mCell; // distance between two lines
    private float mLeft, mTop; // the top-left point

    public GameBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public GameLogic getGameLogic() {
        return mGameLogic;
    }

    public void setPieceTheme(int theme) {
        // An unknown theme index falls back to 1 rather than failing, e.g. 7 selects the second
        // row.
        mTheme = theme >= 0 && theme < THEMES.length ? theme : 1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is 10/9 of the width unless the parent's spec limits it, e.g. a width of 900 px
        // asks for 1000 px.
        setMeasuredDimension(width, resolveSize(width * 10 / 9, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Nine cells across and ten down cover 8 by 9 gaps, which leaves half a cell of margin on
        // each side for the edge pieces. For example, 900 by 1000 gives a cell of 100, mLeft 50
        // and mTop 50.
        mCell = Math.min(w / 9f, h / 10f);
        mLeft = (w - mCell * 8) / 2;
        mTop = (h - mCell * 9) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first onSizeChanged the cell is 0, and nothing is drawn.
        if (mCell <= 0) {
            return;
        }
        canvas.drawColor(0xFFE8C48A);
        mPaint.setColor(0xFF5D4037);
        mPaint.setStrokeWidth(2);
        for (int i = 0; i < 10; i++) {
            line(canvas, 0, i, 8, i);
        }
        for (int i = 0; i < 9; i++) {
            // Only the outer columns cross the river; the inner ones stop at row 4 and start again
            // at row 5.
            line(canvas, i, 0, i, i == 0 || i == 8 ? 9 : 4);
            line(canvas, i, 5, i, 9);
        }
        // The diagonals of the two palaces: columns 3 to 5 in rows 0 to 2 and in rows 7 to 9.
        line(canvas, 3, 0, 5, 2);
        line(canvas, 5, 0, 3, 2);
        line(canvas, 3, 7, 5, 9);
        line(canvas, 5, 7, 3, 9);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mCell * 0.5f);
        // Halfway between rows 4 and 5, lowered by 0.18 cell so the text baseline roughly centres
        // the characters; the piece labels use the same offset.
        float riverY = mTop + mCell * 4.5f + mCell * 0.18f;
        canvas.drawText("楚 河", mLeft + mCell * 2, riverY, mPaint);
        canvas.drawText("汉 界", mLeft + mCell * 6, riverY, mPaint);

        Position position = mGameLogic.getPosition();
        int lastMove = mGameLogic.getLastMove();
        // Zero means there is no move to mark, as after a restart or a retract back to an empty
        // history.
        if (lastMove != 0) {
            mark(canvas, Position.src(lastMove), 0xFF1E88E5);
            mark(canvas, Position.dst(lastMove), 0xFF1E88E5);
        }
        int[] colors = THEMES[mTheme];
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 9; col++) {
                int sq = Position.square(col, row), pc = position.squares[sq];
                if (pc == 0) {
                    continue;
                }
                // Red pieces are 8 to 14 and black 16 to 22. pc & 7 gives the type, which indexes
                // the name string, e.g. black 20 gives type 4.
                boolean red = pc < 16;
                float x = x(sq), y = y(sq);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(colors[red ? 0 : 2]);
                canvas.drawCircle(x, y, mCell * 0.45f, mPaint);
                mPaint.setColor(colors[red ? 1 : 3]);
                canvas.drawText((red ? RED_NAMES : BLACK_NAMES).substring(pc & 7, (pc & 7) + 1), x, y + mCell * 0.18f, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x, y, mCell * 0.38f, mPaint);
            }
        }
        if (mGameLogic.getSelected() != 0) {
            mPaint.setStrokeWidth(4);
            mPaint.setColor(0xFF43A047);
            canvas.drawCircle(x(mGameLogic.getSelected()), y(mGameLogic.getSelected()), mCell * 0.48f, mPaint);
        }
    }

    private void line(Canvas canvas, int col1, int row1, int col2, int row2) {
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(mLeft + col1 * mCell, mTop + row1 * mCell, mLeft + col2 * mCell, mTop + row2 * mCell, mPaint);
    }

    private void mark(Canvas canvas, int sq, int color) {
        float half = mCell * 0.48f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        canvas.drawRect(x(sq) - half, y(sq) - half, x(sq) + half, y(sq) + half, mPaint);
    }

    private float x(int sq) {
        int col = Position.col(sq);
        return mLeft + (mGameLogic.isFlipped() ? 8 - col : col) * mCell;
    }

    private float y(int sq) {
        int row = Position.row(sq);
        return mTop + (mGameLogic.isFlipped() ? 9 - row : row) * mCell;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mCell > 0) {
            // Rounds to the nearest intersection, e.g. x 137 with mLeft 50 and cell 100 gives (137
            // - 50) / 100 = 0.87, so column 1. Touches that round outside the board are ignored.
            int col = Math.round((event.getX() - mLeft) / mCell), row = Math.round((event.getY() - mTop) / mCell);
            if (col >= 0 && col <= 8 && row >= 0 && row <= 9) {
                // When flipped, screen positions are mirrored back to board squares, the inverse
                // of what x() and y() do.
                if (mGameLogic.isFlipped()) {
                    col = 8 - col;
                    row = 9 - row;
                }
                mGameLogic.onSquareTouched(Position.square(col, row));
            }
        }
        // Every event is consumed so the view keeps receiving the gesture, but only ACTION_DOWN
        // acts.
        return true;
    }
}
