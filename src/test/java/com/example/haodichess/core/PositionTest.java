/*
 * Unit tests of the Xiangqi move generator in Position, run without Android. Positions come from
 * FEN strings, some of which give only the board and side to move, and moves are ICCS strings
 * converted by iccsToMove. legal() checks each move against the same position rather than as a
 * sequence, and movesFrom counts the legal moves that leave one square. The tests cover piece
 * rules, check and mate, FEN round trips through make and undo, and an opening book consulted by
 * Search.
 */
package com.example.haodichess.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class PositionTest {

    /**
     * Returns false at the first illegal move and true when every move is legal. It is also true
     * when no moves are given.
     */
    private static boolean legal(String fen, String... iccs) {
        Position p = new Position(fen);
        for (String mv : iccs) {
            if (!p.isLegal(Position.iccsToMove(mv))) {
                return false;
            }
        }
        return true;
    }

    private static int movesFrom(String fen, String square) {
        // A move from the square to itself is built only so that src turns the square's name into
        // Position's square encoding.
        int n = 0, sq = Position.src(Position.iccsToMove(square + square));
        for (int mv : new Position(fen).legalMoves()) {
            n += Position.src(mv) == sq ? 1 : 0;
        }
        return n;
    }

    @Test
    public void startPosition() {
        String s = Position.START_FEN;
        assertEquals(44, new Position().legalMoves().length);
        assertTrue(legal(s, "b0c2", "a0a2", "a3a4", "c0e2", "b2b9", "h2e2", "e0e1", "d0e1"));
        // horse leg, chariot through own piece, soldier sideways before the river, cannon without
        // screen or jumping to an empty square, king two steps, advisor straight
        for (String mv : new String[]{"b0d1", "a0a5", "a3b3", "b2b7", "b2b8", "e0e2", "d0d1"}) {
            assertFalse(mv, legal(s, mv));
        }
    }

    @Test
    public void palaceAndFacingKings() {
        String fen = "4k4/9/9/9/9/9/9/9/4A4/3K5 w";
        // The advisor on e1 can reach d2, f2 and f0. d0 is held by its own king, so the count is
        // 3.
        assertEquals(3, movesFrom(fen, "e1"));
        assertTrue(legal(fen, "d0d1", "d0e0"));
        // d0c0 leaves the palace. In the next position, d0e0 would face the black king on e9
        // across an empty file. e1d2 would take away the advisor that screens the two kings on the
        // e-file.
        assertFalse(legal(fen, "d0c0"));
        assertFalse(legal("4k4/9/9/9/9/9/9/9/9/3K5 w", "d0e0"));
        assertFalse(legal("4k4/9/9/9/9/9/9/9/4A4/4K4 w", "e1d2"));
    }

    @Test
    public void elephantEyeAndRiver() {
        String fen = "3k5/9/9/9/9/2B6/9/9/3R5/2B1K4 w";
        // c4e6 would cross the river, and c0e2 is blocked because the chariot stands on its eye at
        // d1.
        assertTrue(legal(fen, "c4e2", "c4a2", "c0a2"));
        assertFalse(legal(fen, "c4e6"));
        assertFalse(legal(fen, "c0e2"));
    }

    @Test
    public void chariotCannonSoldier() {
        // The chariot on a0 has a1 to a4 plus the capture on a5, then b0, c0 and d0 before its own
        // king: 5 + 3 = 8.
        assertEquals(8, movesFrom("3k5/9/9/9/p8/9/9/9/9/R3K4 w", "a0"));
        // The cannon on e2 takes e5 over the single screen on e4, but it cannot take e7 past two
        // pieces or e4 with no screen.
        String cannon = "3k5/9/4r4/9/4p4/4p4/9/4C4/9/4K4 w";
        assertTrue(legal(cannon, "e2e5"));
        assertFalse(legal(cannon, "e2e7"));
        assertFalse(legal(cannon, "e2e4"));
        // The trailing space lets the side letter be appended. The red soldier on c5 has crossed
        // the river, so it can go to c6, b5 or d5. The one on a3 has not, so it can only go to a4.
        // The black pawn on c4 mirrors the c5 soldier, and neither may step back.
        String soldiers = "3k5/9/9/9/2P6/2p6/P8/9/9/4K4 ";
        assertEquals(3, movesFrom(soldiers + "w", "c5"));
        assertEquals(1, movesFrom(soldiers + "w", "a3"));
        assertFalse(legal(soldiers + "w", "c5c4"));
        assertEquals(3, movesFrom(soldiers + "b", "c4"));
        assertFalse(legal(soldiers + "b", "c4c5"));
    }

    @Test
    public void checkMateAndPins() {
        // The red chariot on e1 is pinned against its king by the black chariot on e2, so it may
        // take e2 but not leave the file.
        String pinned = "4k4/9/9/9/9/9/9/4r4/4R4/4K4 w";
        assertTrue(legal(pinned, "e1e2"));
        assertFalse(legal(pinned, "e1d1"));
        // Each position gives check by a different piece: a horse with a free leg, a cannon with
        // one screen, a soldier next to the king, and a black pawn beside the red king.
        String[] checks = {"4k4/9/3N5/9/9/9/9/9/9/3K5 b", "4k4/9/9/9/4p4/9/9/9/4C4/3K5 b",
                "4k4/4P4/9/9/9/9/9/9/9/3K5 b", "3k5/9/9/9/9/9/9/9/9/3pK4 w"};
        for (String fen : checks) {
            assertTrue(fen, new Position(fen).inCheck());
        }
        // The same pieces give no check when the horse's leg is blocked, the cannon has no screen,
        // or the pawn stands behind the king.
        String[] noChecks = {"4k4/3a5/3N5/9/9/9/9/9/9/3K5 b", "4k4/9/9/9/9/9/9/9/4C4/3K5 b",
                "3k5/9/9/9/9/9/9/9/4K4/4p4 w"};
        for (String fen : noChecks) {
            assertFalse(fen, new Position(fen).inCheck());
        }
        Position mate = new Position("R3k4/R8/9/9/9/9/9/9/9/3K5 b");
        assertTrue(mate.inCheck() && mate.isMate());
        // With only the a8 chariot, the king escapes to f9. d9 is ruled out because there it would
        // face the red king on d0.
        assertFalse(new Position("4k4/R8/9/9/9/9/9/9/9/3K5 b").isMate());
        assertTrue(new Position("3k5/R8/9/9/9/9/9/9/9/4K4 b").isMate()); // no legal move, not in check
    }

    @Test
    public void fenMakeAndUndo() {
        String fen = "r1bakabr1/9/1cn3nc1/p1p1p1p1p/9/9/P1P1P1P1P/1C2C1N2/9/RNBAKAB1R b - - 0 1";
        Position p = new Position(fen);
        assertEquals(fen, p.toFen());
        // The black cannon on b7 jumps the red cannon on b2 to take the horse on b0. The side
        // turns to w, while the trailing fields stay "- - 0 1".
        assertTrue(p.makeMove(Position.iccsToMove("b7b0")));
        assertEquals("r1bakabr1/9/2n3nc1/p1p1p1p1p/9/9/P1P1P1P1P/1C2C1N2/9/RcBAKAB1R w - - 0 1", p.toFen());
        assertTrue(p.makeMove(Position.iccsToMove("a0b0")));
        assertEquals(2, p.historySize());
        // Two undos restore the exact starting FEN, captured pieces included, and empty the
        // history.
        p.undoMove();
        p.undoMove();
        assertEquals(fen, p.toFen());
        assertEquals(0, p.historySize());
    }

    @Test
    public void book() throws Exception {
        // A book holding only a comment and a blank line loads no entries and returns false.
        assertFalse(Position.loadBook(new ByteArrayInputStream("# none\n\n".getBytes(StandardCharsets.UTF_8))));
        // A book line is a board and side followed by one ICCS move. Replacing START_FEN's
        // trailing fields here yields the start position with b2e2.
        String book = "# test\n" + Position.START_FEN.replace(" - - 0 1", " b2e2\n");
        assertTrue(Position.loadBook(new ByteArrayInputStream(book.getBytes(StandardCharsets.UTF_8))));
        // Once the book is loaded, a Search from the start position returns the book move.
        assertEquals(Position.iccsToMove("b2e2"), new Search(new Position(), 1, 1000, 0).bestMove());
        // A position that is not in the book makes bookMove return 0.
        assertEquals(0, new Position("4k4/9/9/9/9/9/9/9/9/3K5 w").bookMove(new Random()));
    }
}
