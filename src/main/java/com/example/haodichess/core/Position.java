/*
 * Keeps a xiangqi position with an incrementally updated material score and Zobrist key. It
 * generates and checks moves, and reads and writes FEN and the opening book. Moves change squares
 * only through addPiece and delPiece, so key, vlRed and vlBlack stay in step with the board.
 * makeMove records each move, its capture and the previous key in the history arrays, which
 * undoMove, repetitions, isDraw and lastMove read back. Move generation is pseudo-legal, and
 * legalMoves filters it by making and undoing each move.
 */
package com.example.haodichess.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A xiangqi position: the board, the rules, make and undo of moves, FEN in and out, the opening book.
 * <p>
 * The board is a 256-array: square = (row + 3) * 16 + col + 3, row 0 being black's back rank at the
 * top, col 0 the a-file. A piece is its side tag (8 red, 16 black) plus its type. A move is
 * src + dst * 256.
 * <p>
 * Book format (assets/book.dat): UTF-8 text, one position per line,
 * {@code <board field of the FEN> <w|b> <move> [<move> ...]}, the moves in ICCS coordinates (files
 * a-i from red's left, ranks 0-9 from red's side, e.g. h2e2). Empty lines and lines starting with
 * '#' are skipped. In a book position the computer plays one of its moves at random.
 */
public class Position {

    public static final int KING = 0, ADVISOR = 1, BISHOP = 2, KNIGHT = 3, ROOK = 4, CANNON = 5, PAWN = 6;
    public static final String START_FEN = "rnbakabnr/9/1c5c1/p1p1p1p1p/9/9/P1P1P1P1P/1C5C1/9/RNBAKABNR w - - 0 1";
    static final int MATE = 10000;
    static final int MAX_GEN = 160;            // more than the pseudo-legal moves of any position
    private static final int MAX_HISTORY = 4096;
    private static final int DRAW_QUIET_PLIES = 120; // 60 moves each without a capture

    private static final String FEN_PIECES = "KABNRCP";
    private static final int[] KING_DELTA = {-16, -1, 1, 16};
    private static final int[] ADVISOR_DELTA = {-17, -15, 15, 17};
    private static final int[] KNIGHT_DELTA = {-33, -31, -18, -14, 14, 18, 31, 33};
    private static final int[] KNIGHT_LEG = {-16, -16, -1, 1, -1, 1, 16, 16};
    /**
     * Lookup tables filled once in the static block and indexed by the 256-square number; the
     * padding squares stay false or zero.
     */
    private static final boolean[] IN_BOARD = new boolean[256];
    private static final boolean[] IN_PALACE = new boolean[256];
    private static final int[][] VALUE = new int[7][256]; // material plus place, seen from red
    /**
     * One random key per piece code (up to black's 22) and square. XORing the keys of all present
     * pieces, plus ZOBRIST_SIDE when black is to move, gives the position key.
     */
    private static final long[][] ZOBRIST = new long[23][256];
    private static final long ZOBRIST_SIDE;
    /**
     * Replaced as a whole by loadBook; volatile so a search thread sees a book loaded on another
     * thread.
     */
    private static volatile Map<String, int[]> sBook = new HashMap<>();

    static {
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 9; col++) {
                // center counts columns toward the middle, from 0 at the edges to 4 on column 4;
                // advance counts rows from red's side, with 9 at the top row.
                int sq = square(col, row), center = 4 - Math.abs(col - 4), advance = 9 - row;
                IN_BOARD[sq] = true;
                IN_PALACE[sq] = col >= 3 && col <= 5 && (row <= 2 || row >= 7);
                VALUE[ADVISOR][sq] = 120;
                VALUE[BISHOP][sq] = 120;
                // Values are seen from red's side; black reads them at the mirrored row. For
                // example, a knight at column 4, row 2 is worth 270 + 4 * 6 + 7 * 5 = 329.
                VALUE[KNIGHT][sq] = 270 + center * 6 + Math.min(advance, 7) * 5;
                VALUE[ROOK][sq] = 600 + center * 2 + Math.min(advance, 6) * 3;
                VALUE[CANNON][sq] = 285 + (col == 4 ? 15 : 0);
                // A pawn at home (rows 5 to 9) is worth 60 and one on the last row 90. Elsewhere
                // it is 110 + center * 8, plus 20 from row 3 upward, e.g. column 4, row 3 gives
                // 162.
                VALUE[PAWN][sq] = row >= 5 ? 60 : row == 0 ? 90 : 110 + center * 8 + (row <= 3 ? 20 : 0);
            }
        }
        Random random = new Random(90);
        for (long[] keys : ZOBRIST) {
            for (int sq = 0; sq < 256; sq++) {
                keys[sq] = random.nextLong();
            }
        }
        ZOBRIST_SIDE = random.nextLong();
    }

    final int[] squares = new int[256];
    int sd; // side to move: 0 red, 1 black
    private long key;
    private int vlRed, vlBlack;
    private int count; // moves made since the FEN
    /**
     * History per ply: the move, the piece it captured (0 for none) and the key before the move.
     */
    private final int[] moves = new int[MAX_HISTORY];
    private final int[] captures = new int[MAX_HISTORY];
    private final long[] keys = new long[MAX_HISTORY];

    public Position() {
        this(START_FEN);
    }

    public Position(String fen) {
        fromFen(fen);
    }

    /**
     * Copies only the first count history entries; entries at or past count are not read before
     * makeMove overwrites them.
     */
    Position(Position other) {
        System.arraycopy(other.squares, 0, squares, 0, 256);
        sd = other.sd;
        key = other.key;
        vlRed = other.vlRed;
        vlBlack = other.vlBlack;
        count = other.count;
        System.arraycopy(other.moves, 0, moves, 0, count);
        System.arraycopy(other.captures, 0, captures, 0, count);
        System.arraycopy(other.keys, 0, keys, 0, count);
    }

    public static int square(int col, int row) {
        // Three padding rows and columns around the 9 by 10 board keep every knight jump from a
        // real square inside the array. For example, square(0, 0) = 51 and square(8, 9) = 203, and
        // 203 + 33 = 236.
        return (row + 3) * 16 + col + 3;
    }

    public static int col(int sq) {
        return (sq & 15) - 3;
    }

    public static int row(int sq) {
        return (sq >> 4) - 3;
    }

    public static int move(int src, int dst) {
        // For example, src 170 and dst 167 give 170 + 167 * 256 = 42922; src() masks this back to
        // 170 and dst() shifts it to 167.
        return src + dst * 256;
    }

    public static int src(int mv) {
        return mv & 255;
    }

    public static int dst(int mv) {
        return mv >> 8;
    }

    /** A move in ICCS coordinates, e.g. "h2e2". */
    public static int iccsToMove(String iccs) {
        // ICCS ranks count from red's side while rows count from the top, hence '9' - rank. For
        // example, h2e2 maps h2 to square(7, 7) = 170 and e2 to square(4, 7) = 167.
        return move(square(iccs.charAt(0) - 'a', '9' - iccs.charAt(1)),
                square(iccs.charAt(2) - 'a', '9' - iccs.charAt(3)));
    }

    static int sideTag(int side) {
        return 8 + (side << 3);
    }

    private static boolean homeHalf(int sq, int side) {
        return (row(sq) >= 5) == (side == 0);
    }

    private void addPiece(int sq, int pc) {
        squares[sq] = pc;
        key ^= ZOBRIST[pc][sq];
        if (pc < 16) {
            vlRed += VALUE[pc - 8][sq];
        } else {
            // Black's value is read at the row mirrored through the board's centre, so one VALUE
            // table serves both sides.
            vlBlack += VALUE[pc - 16][square(col(sq), 9 - row(sq))];
        }
    }

    private void delPiece(int sq) {
        int pc = squares[sq];
        squares[sq] = 0;
        key ^= ZOBRIST[pc][sq];
        if (pc < 16) {
            vlRed -= VALUE[pc - 8][sq];
        } else {
            vlBlack -= VALUE[pc - 16][square(col(sq), 9 - row(sq))];
        }
    }

    public void fromFen(String fen) {
        Arrays.fill(squares, 0);
        sd = count = vlRed = vlBlack = 0;
        key = 0;
        int row = 0, col = 0, i = 0;
        for (; i < fen.length() && fen.charAt(i) != ' '; i++) {
            char c = fen.charAt(i);
            if (c == '/') {
                row++;
                col = 0;
            } else if (c >= '1' && c <= '9') {
                col += c - '0';
            } else {
                int type = FEN_PIECES.indexOf(Character.toUpperCase(c));
                // Unknown letters and pieces beyond row 9 or column 8 are skipped, though they
                // still take up a column.
                if (type >= 0 && row < 10 && col < 9) {
                    addPiece(square(col, row), (Character.isUpperCase(c) ? 8 : 16) + type);
                }
                col++;
            }
        }
        // The side field follows the single space after the board; anything other than b leaves
        // red to move. The other FEN fields are ignored.
        if (i + 1 < fen.length() && fen.charAt(i + 1) == 'b') {
            sd = 1;
            key ^= ZOBRIST_SIDE;
        }
    }

    public String toFen() {
        return boardAndSide() + " - - 0 1";
    }

    private String boardAndSide() {
        StringBuilder sb = new StringBuilder();
        for (int row = 0; row < 10; row++) {
            int empty = 0;
            for (int col = 0; col < 9; col++) {
                int pc = squares[square(col, row)];
                if (pc == 0) {
                    empty++;
                    continue;
                }
                if (empty > 0) {
                    sb.append(empty);
                    empty = 0;
                }
                char c = FEN_PIECES.charAt(pc & 7);
                sb.append(pc < 16 ? c : Character.toLowerCase(c));
            }
            if (empty > 0) {
                sb.append(empty);
            }
            if (row < 9) {
                sb.append('/');
            }
        }
        // This string is also the key under which loadBook stores book positions: the board field,
        // a space, then w or b.
        return sb.append(sd == 0 ? " w" : " b").toString();
    }

    /** Writes the pseudo-legal moves (only captures if capturesOnly) into mvs and returns their count. */
    int generateMoves(int[] mvs, boolean capturesOnly) {
        int n = 0, self = sideTag(sd), opp = sideTag(1 - sd);
        for (int src = 0; src < 256; src++) {
            int pc = squares[src];
            if ((pc & self) == 0) {
                continue;
            }
            switch (pc & 7) {
                case KING:
                case ADVISOR:
                    for (int d : (pc & 7) == KING ? KING_DELTA : ADVISOR_DELTA) {
                        // IN_PALACE is false outside both palaces and on padding, which keeps
                        // kings and advisors inside; a single step cannot reach the other palace.
                        if (IN_PALACE[src + d]) {
                            n = add(mvs, n, src, src + d, self, capturesOnly);
                        }
                    }
                    break;
                case BISHOP:
                    for (int d : ADVISOR_DELTA) {
                        int dst = src + 2 * d;
                        // A bishop moves two diagonal steps, needs the eye square between empty
                        // and may not cross the river.
                        if (IN_BOARD[dst] && homeHalf(dst, sd) && squares[src + d] == 0) {
                            n = add(mvs, n, src, dst, self, capturesOnly);
                        }
                    }
                    break;
                case KNIGHT:
                    for (int i = 0; i < 8; i++) {
                        int dst = src + KNIGHT_DELTA[i];
                        // The leg square next to the knight, in the direction of the longer step,
                        // must be empty.
                        if (IN_BOARD[dst] && squares[src + KNIGHT_LEG[i]] == 0) {
                            n = add(mvs, n, src, dst, self, capturesOnly);
                        }
                    }
                    break;
                case ROOK:
                case CANNON:
                    for (int d : KING_DELTA) {
                        int dst = src + d;
                        for (; IN_BOARD[dst] && squares[dst] == 0; dst += d) {
                            if (!capturesOnly) {
                                mvs[n++] = move(src, dst);
                            }
                        }
                        if ((pc & 7) == CANNON && IN_BOARD[dst]) {
                            // jump the one screen, capture the first piece beyond it
                            for (dst += d; IN_BOARD[dst] && squares[dst] == 0; dst += d) {
                            }
                        }
                        // For a rook dst is the first piece met. For a cannon it is the first
                        // piece after the screen, or padding when there is none.
                        if (IN_BOARD[dst] && (squares[dst] & opp) != 0) {
                            mvs[n++] = move(src, dst);
                        }
                    }
                    break;
                default: // PAWN
                    int forward = src + (sd == 0 ? -16 : 16);
                    if (IN_BOARD[forward]) {
                        n = add(mvs, n, src, forward, self, capturesOnly);
                    }
                    if (!homeHalf(src, sd)) {
                        if (IN_BOARD[src - 1]) {
                            n = add(mvs, n, src, src - 1, self, capturesOnly);
                        }
                        if (IN_BOARD[src + 1]) {
                            n = add(mvs, n, src, src + 1, self, capturesOnly);
                        }
                    }
            }
        }
        return n;
    }

    private int add(int[] mvs, int n, int src, int dst, int self, boolean capturesOnly) {
        int pc = squares[dst];
        if ((pc & self) == 0 && (!capturesOnly || pc != 0)) {
            mvs[n++] = move(src, dst);
        }
        return n;
    }

    /** Whether the king of side is attacked, the facing kings included. */
    boolean checked(int side) {
        int self = sideTag(side), opp = sideTag(1 - side), king = 0;
        // Looks for the king in its own palace rows only: red 7 to 9, black 0 to 2. Without a king
        // it reports no check.
        for (int row = side == 0 ? 7 : 0, end = row + 3; row < end && king == 0; row++) {
            for (int col = 3; col <= 5; col++) {
                if (squares[square(col, row)] == self + KING) {
                    king = square(col, row);
                }
            }
        }
        if (king == 0) {
            return false;
        }
        // An enemy pawn attacks from the square in front of the king and, once it has crossed the
        // river, from beside it.
        if (squares[king + (side == 0 ? -16 : 16)] == opp + PAWN
                || squares[king - 1] == opp + PAWN || squares[king + 1] == opp + PAWN) {
            return true;
        }
        for (int i = 0; i < 8; i++) {
            // The reverse knight jump: the square a knight would jump from, whose leg square next
            // to the knight must be empty.
            int knight = king - KNIGHT_DELTA[i];
            if (squares[knight] == opp + KNIGHT && squares[knight + KNIGHT_LEG[i]] == 0) {
                return true;
            }
        }
        for (int d : KING_DELTA) {
            int sq = king + d;
            while (IN_BOARD[sq] && squares[sq] == 0) {
                sq += d;
            }
            if (!IN_BOARD[sq]) {
                continue;
            }
            // On a file the first piece may be the enemy king; facing kings with nothing between
            // them count as check.
            if (squares[sq] == opp + ROOK || (squares[sq] == opp + KING && (d == 16 || d == -16))) {
                return true;
            }
            for (sq += d; IN_BOARD[sq] && squares[sq] == 0; sq += d) {
            }
            if (IN_BOARD[sq] && squares[sq] == opp + CANNON) {
                return true;
            }
        }
        return false;
    }

    /** Makes a pseudo-legal move; refuses it (false, nothing changed) when it leaves one's own king in check. */
    public boolean makeMove(int mv) {
        int src = src(mv), dst = dst(mv);
        // History is written before the pieces move, so undoPieces can restore them; the captured
        // piece is saved from dst before delPiece clears it.
        keys[count] = key;
        moves[count] = mv;
        captures[count] = squares[dst];
        count++;
        if (squares[dst] != 0) {
            delPiece(dst);
        }
        int pc = squares[src];
        delPiece(src);
        addPiece(dst, pc);
        // sd is not yet flipped, so this tests the mover's own king. undoPieces, not undoMove,
        // then restores the board without touching the side.
        if (checked(sd)) {
            undoPieces();
            return false;
        }
        sd ^= 1;
        key ^= ZOBRIST_SIDE;
        return true;
    }

    public void undoMove() {
        sd ^= 1;
        key ^= ZOBRIST_SIDE;
        undoPieces();
    }

    private void undoPieces() {
        count--;
        int src = src(moves[count]), dst = dst(moves[count]), pc = squares[dst];
        delPiece(dst);
        addPiece(src, pc);
        if (captures[count] != 0) {
            addPiece(dst, captures[count]);
        }
    }

    public int historySize() {
        return count;
    }

    public int lastMove() {
        return count > 0 ? moves[count - 1] : 0;
    }

    public int[] legalMoves() {
        int[] mvs = new int[MAX_GEN];
        int n = generateMoves(mvs, false), legal = 0;
        for (int i = 0; i < n; i++) {
            if (makeMove(mvs[i])) {
                undoMove();
                // Compacts in place: legal never exceeds i, so the moves still to test are not
                // overwritten.
                mvs[legal++] = mvs[i];
            }
        }
        return Arrays.copyOf(mvs, legal);
    }

    public boolean isLegal(int mv) {
        for (int legal : legalMoves()) {
            if (legal == mv) {
                return true;
            }
        }
        return false;
    }

    public boolean inCheck() {
        return checked(sd);
    }

    /** The side to move has no legal move: checkmate or stalemate, both a loss in xiangqi. */
    public boolean isMate() {
        return legalMoves().length == 0;
    }

    /** Draw by a third repetition (simplified: perpetual check is not told apart) or 60 moves without a capture. */
    public boolean isDraw() {
        int quiet = 0;
        // Counts plies back to the last capture, e.g. 120 quiet plies give a draw.
        while (quiet < count && captures[count - 1 - quiet] == 0) {
            quiet++;
        }
        return repetitions() >= 2 || quiet >= DRAW_QUIET_PLIES;
    }

    /** How often this position, same side to move, occurred before since the last capture. */
    int repetitions() {
        int n = 0;
        // Steps back two plies at a time to positions with the same side to move. A capture in
        // either ply ends the scan, since earlier positions cannot recur. Two matches mean the
        // position occurs for the third time.
        for (int i = count - 2; i >= 0 && captures[i] == 0 && captures[i + 1] == 0; i -= 2) {
            if (keys[i] == key) {
                n++;
            }
        }
        return n;
    }

    /** Material and place of the side to move minus the other's. */
    int evaluate() {
        return (sd == 0 ? vlRed - vlBlack : vlBlack - vlRed) + 3;
    }

    /** Reads an opening book in the format above; true when it held at least one position. */
    public static boolean loadBook(InputStream in) {
        Map<String, int[]> book = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length < 3 || fields[0].startsWith("#")) {
                    continue;
                }
                int[] mvs = new int[fields.length - 2];
                for (int i = 0; i < mvs.length; i++) {
                    mvs[i] = iccsToMove(fields[i + 2]);
                }
                // The key is the board field and side, matching boardAndSide; a later line for the
                // same position replaces the earlier one.
                book.put(fields[0] + " " + fields[1], mvs);
            }
        } catch (IOException e) {
            return false;
        }
        // Published in one assignment after reading, so bookMove sees either the old book or the
        // new one, never half of one.
        sBook = book;
        return !book.isEmpty();
    }

    /** One of the book's moves for this position, chosen at random, or 0 when it is not in the book. */
    public int bookMove(Random random) {
        int[] mvs = sBook.get(boardAndSide());
        if (mvs == null) {
            return 0;
        }
        int mv = mvs[random.nextInt(mvs.length)];
        // A book move that is not legal here, e.g. one leaving the own king in check, gives 0, as
        // an unknown position does.
        return isLegal(mv) ? mv : 0;
    }
}
