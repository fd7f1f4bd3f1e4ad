/*
 * Chooses the computer's move: bestMove takes a book move if there is one, else deepens one ply at
 * a time, running alphaBeta on each root move, which hands off to quiesce at depth zero. All
 * levels share mHistory, which is raised on beta cutoffs and read by sort to order quiet moves.
 * They also share the sticky mStopped flag, which timeUp sets on cancel or deadline so that every
 * level unwinds returning 0. The root list is sorted once, and each iteration's best move is then
 * moved to its front.
 */
package com.example.haodichess.core;

import java.util.Random;

/**
 * The computer's search: a book move when there is one, else iterative-deepening alpha-beta over the
 * legal moves with a quiescence search of captures, captures tried first (most valuable victim, least
 * valuable attacker), then quiet moves by their history. Runs on its own copy of the position.
 */
class Search {

    /**
     * Ply cap for quiesce and also the mate margin: a root score above MATE - 64 counts as a found
     * mate.
     */
    private static final int MAX_PLY = 64;
    private static final int[] ORDER = {5, 1, 1, 3, 4, 3, 2}; // piece weights for ordering captures

    private final Position mPosition;
    private final int mMaxDepth;
    private final long mMillis;
    private final int mNoise; // random amount added to each evaluation, for the weaker levels
    private final Random mRandom = new Random();
    /**
     * Indexed directly by the move int; a cutoff at depth 3 adds 9.
     */
    private final int[] mHistory = new int[65536];
    /**
     * Volatile so that a cancel() from another thread is seen by timeUp on the search thread.
     */
    private volatile boolean mCancelled;
    private boolean mStopped;
    private long mDeadline;
    private int mNodes;

    Search(Position position, int maxDepth, long millis, int noise) {
        mPosition = new Position(position);
        mMaxDepth = maxDepth;
        mMillis = millis;
        mNoise = noise;
    }

    void cancel() {
        mCancelled = true;
    }

    /** The move to play, or 0 when the side to move has none. */
    int bestMove() {
        int book = mPosition.bookMove(mRandom);
        if (book != 0) {
            return book;
        }
        // The book path has already returned, so the clock starts only for a real search.
        mDeadline = System.currentTimeMillis() + mMillis;
        int[] moves = mPosition.legalMoves();
        if (moves.length == 0) {
            return 0;
        }
        sort(moves, moves.length);
        int best = moves[0];
        for (int depth = 1; depth <= mMaxDepth && !mStopped; depth++) {
            int alpha = -Position.MATE, bestNow = 0;
            for (int mv : moves) {
                mPosition.makeMove(mv);
                // Each root move is searched with the window (alpha, MATE), so it only has to beat
                // the best score so far.
                int vl = -alphaBeta(depth - 1, -Position.MATE, -alpha, 1);
                mPosition.undoMove();
                // A stopped subtree returns 0, so that value is dropped instead of compared.
                if (mStopped) {
                    break;
                }
                if (vl > alpha) {
                    alpha = vl;
                    bestNow = mv;
                }
            }
            // A move that beat the previous best before the time ran out is kept too.
            if (bestNow != 0) {
                best = bestNow;
                int i = 0;
                while (moves[i] != best) {
                    i++;
                }
                // Shifts the moves before best one place right, e.g. [a, b, c] with best c becomes
                // [c, a, b], so the next depth searches it first.
                System.arraycopy(moves, 0, moves, 1, i);
                moves[0] = best;
            }
            // A mate at child ply p scores MATE - p here, so any score above MATE - 64 is a forced
            // mate and deepening stops.
            if (alpha > Position.MATE - MAX_PLY) {
                break;
            }
        }
        return best;
    }

    private boolean timeUp() {
        // The clock is read only when the counter's low ten bits are zero, once per 1024 calls, so
        // a stop can lag by that many nodes.
        if ((++mNodes & 1023) == 0 && (mCancelled || System.currentTimeMillis() > mDeadline)) {
            mStopped = true;
        }
        return mStopped;
    }

    private int alphaBeta(int depth, int alpha, int beta, int ply) {
        if (depth <= 0) {
            return quiesce(alpha, beta, ply);
        }
        if (timeUp()) {
            return 0;
        }
        if (mPosition.repetitions() > 0) {
            return 0;
        }
        int[] mvs = new int[Position.MAX_GEN];
        int n = sort(mvs, mPosition.generateMoves(mvs, false));
        int best = ply - Position.MATE; // stays so when no move is legal
        for (int i = 0; i < n; i++) {
            // Moves for which makeMove returns false are skipped without undoMove.
            if (!mPosition.makeMove(mvs[i])) {
                continue;
            }
            int vl = -alphaBeta(depth - 1, -beta, -alpha, ply + 1);
            mPosition.undoMove();
            if (mStopped) {
                return 0;
            }
            if (vl > best) {
                best = vl;
                if (vl >= beta) {
                    mHistory[mvs[i]] += depth * depth;
                    return vl;
                }
                alpha = Math.max(alpha, vl);
            }
        }
        return best;
    }

    /** Captures only, unless in check: then every move, so that a mate at the horizon is seen. */
    private int quiesce(int alpha, int beta, int ply) {
        if (timeUp()) {
            return 0;
        }
        boolean inCheck = mPosition.inCheck();
        int best = ply - Position.MATE;
        // In check there is no stand-pat: best starts as mated and all moves are generated. At
        // MAX_PLY the evaluation is taken anyway so the recursion ends.
        if (!inCheck || ply >= MAX_PLY) {
            best = mPosition.evaluate() + (mNoise > 0 ? mRandom.nextInt(mNoise) : 0);
            if (best >= beta || ply >= MAX_PLY) {
                return best;
            }
            alpha = Math.max(alpha, best);
        }
        int[] mvs = new int[Position.MAX_GEN];
        int n = sort(mvs, mPosition.generateMoves(mvs, !inCheck));
        for (int i = 0; i < n; i++) {
            if (!mPosition.makeMove(mvs[i])) {
                continue;
            }
            int vl = -quiesce(-beta, -alpha, ply + 1);
            mPosition.undoMove();
            if (mStopped) {
                return 0;
            }
            if (vl > best) {
                best = vl;
                if (vl >= beta) {
                    return vl;
                }
                alpha = Math.max(alpha, vl);
            }
        }
        return best;
    }

    /** Sorts the first n moves, best first, and returns n. */
    private int sort(int[] mvs, int n) {
        int[] scores = new int[n];
        for (int i = 0; i < n; i++) {
            int victim = mPosition.squares[Position.dst(mvs[i])];
            // Captures score 1 << 30 plus victim weight times 8 minus attacker weight, far above
            // history scores. Weights run 1 to 5, so a heavier victim always outranks the attacker
            // term; e.g. victim index 4 taken by attacker index 2 gives 32 - 1 = 31.
            scores[i] = victim == 0 ? mHistory[mvs[i]]
                    : (1 << 30) + ORDER[victim & 7] * 8 - ORDER[mPosition.squares[Position.src(mvs[i])] & 7];
        }
        // Insertion sort, descending; moves with equal scores keep their given order.
        for (int i = 1; i < n; i++) {
            int mv = mvs[i], score = scores[i], j = i;
            for (; j > 0 && scores[j - 1] < score; j--) {
                mvs[j] = mvs[j - 1];
                scores[j] = scores[j - 1];
            }
            mvs[j] = mv;
            scores[j] = score;
        }
        return n;
    }
}
