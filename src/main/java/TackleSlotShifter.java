/**
 * Removes the selected item from one of the tackle lists and shifts the
 * remaining entries up so that the empty slot moves to the end of the list.
 */
public final class TackleSlotShifter {

    /**
     * Clears the rod at FishingScreen2.selectedRod, then compacts the five rod slots (indices 0 to
     * 4) so the remaining rods sit at the front. A rod is three parallel entries (name, level,
     * percent) at one index, and every step moves all three together so they stay aligned. If
     * selectedRod is outside 0 to 4, the array write throws ArrayIndexOutOfBoundsException after
     * the ShopCanvas counter has already been decremented.
     */
    public static void removeRod() {
        // The ShopCanvas rod counter drops by one on every call, before the selected slot is read,
        // so it falls even when that slot was already empty.
        ShopCanvas.lastRodSlot--;
        // Clearing writes the placeholder name and a zero level and percent. A zero level is
        // exactly what the checks below treat as an empty slot.
        FishingScreen2.rodNames[FishingScreen2.selectedRod] = "нет удочки";
        FishingScreen2.rodLevels[FishingScreen2.selectedRod] = 0;
        FishingScreen2.rodPercents[FishingScreen2.selectedRod] = 0;
        // The flag is set false on every call, whichever slot was selected, because it is a single
        // boolean and not tied to an index.
        FishingScreen2.rodEquipped = false;
        // The four checks each run once, in rising index order. When slot k is empty, every later
        // slot moves one place forward and slot 4 gets the placeholder. Example with full slots
        // [A,B,C,D,E] and selectedRod 0: clearing gives [empty,B,C,D,E], this check turns it into
        // [B,C,D,E,empty], and the later checks find non-zero levels and do nothing.
        if (FishingScreen2.rodLevels[0] == 0) {
            // Copies go from low index to high, so each slot reads its neighbour before the next
            // step overwrites that neighbour. Running them high to low would copy slot 4's rod
            // into every slot from k to 4.
            FishingScreen2.rodNames[0] = FishingScreen2.rodNames[1];
            FishingScreen2.rodLevels[0] = FishingScreen2.rodLevels[1];
            FishingScreen2.rodPercents[0] = FishingScreen2.rodPercents[1];
            FishingScreen2.rodNames[1] = FishingScreen2.rodNames[2];
            FishingScreen2.rodLevels[1] = FishingScreen2.rodLevels[2];
            FishingScreen2.rodPercents[1] = FishingScreen2.rodPercents[2];
            FishingScreen2.rodNames[2] = FishingScreen2.rodNames[3];
            FishingScreen2.rodLevels[2] = FishingScreen2.rodLevels[3];
            FishingScreen2.rodPercents[2] = FishingScreen2.rodPercents[3];
            FishingScreen2.rodNames[3] = FishingScreen2.rodNames[4];
            FishingScreen2.rodLevels[3] = FishingScreen2.rodLevels[4];
            FishingScreen2.rodPercents[3] = FishingScreen2.rodPercents[4];
            // Slot 4 has no successor, so it gets the same placeholder and zeros as a cleared
            // slot. This keeps the tail slot empty after any shift.
            FishingScreen2.rodNames[4] = "нет удочки";
            FishingScreen2.rodLevels[4] = 0;
            FishingScreen2.rodPercents[4] = 0;
        }
        // This check sees slot 1 as the slot-0 check left it. Example with [A,B,C,empty,empty] and
        // selectedRod 1: clearing gives [A,empty,C,empty,empty], slot 0 holds A so the first check
        // skips, and this one produces [A,C,empty,empty,empty].
        if (FishingScreen2.rodLevels[1] == 0) {
            FishingScreen2.rodNames[1] = FishingScreen2.rodNames[2];
            FishingScreen2.rodLevels[1] = FishingScreen2.rodLevels[2];
            FishingScreen2.rodPercents[1] = FishingScreen2.rodPercents[2];
            FishingScreen2.rodNames[2] = FishingScreen2.rodNames[3];
            FishingScreen2.rodLevels[2] = FishingScreen2.rodLevels[3];
            FishingScreen2.rodPercents[2] = FishingScreen2.rodPercents[3];
            FishingScreen2.rodNames[3] = FishingScreen2.rodNames[4];
            FishingScreen2.rodLevels[3] = FishingScreen2.rodLevels[4];
            FishingScreen2.rodPercents[3] = FishingScreen2.rodPercents[4];
            FishingScreen2.rodNames[4] = "нет удочки";
            FishingScreen2.rodLevels[4] = 0;
            FishingScreen2.rodPercents[4] = 0;
        }
        // When fewer than five rods are held, the trailing slots already have level 0, so this
        // check and the next can still fire. They then move empty entries onto empty slots, which
        // changes nothing visible.
        if (FishingScreen2.rodLevels[2] == 0) {
            FishingScreen2.rodNames[2] = FishingScreen2.rodNames[3];
            FishingScreen2.rodLevels[2] = FishingScreen2.rodLevels[3];
            FishingScreen2.rodPercents[2] = FishingScreen2.rodPercents[3];
            FishingScreen2.rodNames[3] = FishingScreen2.rodNames[4];
            FishingScreen2.rodLevels[3] = FishingScreen2.rodLevels[4];
            FishingScreen2.rodPercents[3] = FishingScreen2.rodPercents[4];
            FishingScreen2.rodNames[4] = "нет удочки";
            FishingScreen2.rodLevels[4] = 0;
            FishingScreen2.rodPercents[4] = 0;
        }
        // Each check runs only once, so one call closes one gap. The pass relies on the rods being
        // packed from slot 0 before the call. For instance [empty,empty,X,Y,Z] becomes
        // [empty,X,Y,Z,empty] at the slot-0 check, and the slot-1 check then sees X and stops.
        if (FishingScreen2.rodLevels[3] == 0) {
            FishingScreen2.rodNames[3] = FishingScreen2.rodNames[4];
            FishingScreen2.rodLevels[3] = FishingScreen2.rodLevels[4];
            FishingScreen2.rodPercents[3] = FishingScreen2.rodPercents[4];
            FishingScreen2.rodNames[4] = "нет удочки";
            FishingScreen2.rodLevels[4] = 0;
            FishingScreen2.rodPercents[4] = 0;
        }
    }

    /**
     * Performs the same clear-then-compact steps as removeRod, on the five reel arrays. It uses
     * its own placeholder name, ShopCanvas.lastReelSlot and reelEquipped. selectedReel must lie in
     * 0 to 4, or the write throws after the counter has been decremented.
     */
    public static void removeReel() {
        // Decremented on every call, before the selected slot is examined, whatever that slot
        // held.
        ShopCanvas.lastReelSlot--;
        FishingScreen2.reelNames[FishingScreen2.selectedReel] = "нет катушки";
        FishingScreen2.reelLevels[FishingScreen2.selectedReel] = 0;
        FishingScreen2.reelPercents[FishingScreen2.selectedReel] = 0;
        // Set false on every removal, regardless of which reel slot was selected.
        FishingScreen2.reelEquipped = false;
        // A reel slot counts as empty when its level is zero, so any entry left with level 0 is
        // overwritten by its successor here. Example with [A,B,empty,empty,empty] and selectedReel
        // 0: clearing gives [empty,B,empty,empty,empty] and this shift gives
        // [B,empty,empty,empty,empty].
        if (FishingScreen2.reelLevels[0] == 0) {
            // Low-to-high order keeps each source slot intact until after it has been copied one
            // place down.
            FishingScreen2.reelNames[0] = FishingScreen2.reelNames[1];
            FishingScreen2.reelLevels[0] = FishingScreen2.reelLevels[1];
            FishingScreen2.reelPercents[0] = FishingScreen2.reelPercents[1];
            FishingScreen2.reelNames[1] = FishingScreen2.reelNames[2];
            FishingScreen2.reelLevels[1] = FishingScreen2.reelLevels[2];
            FishingScreen2.reelPercents[1] = FishingScreen2.reelPercents[2];
            FishingScreen2.reelNames[2] = FishingScreen2.reelNames[3];
            FishingScreen2.reelLevels[2] = FishingScreen2.reelLevels[3];
            FishingScreen2.reelPercents[2] = FishingScreen2.reelPercents[3];
            FishingScreen2.reelNames[3] = FishingScreen2.reelNames[4];
            FishingScreen2.reelLevels[3] = FishingScreen2.reelLevels[4];
            FishingScreen2.reelPercents[3] = FishingScreen2.reelPercents[4];
            // The tail slot receives the reel placeholder and zero level and percent, matching a
            // freshly cleared slot.
            FishingScreen2.reelNames[4] = "нет катушки";
            FishingScreen2.reelLevels[4] = 0;
            FishingScreen2.reelPercents[4] = 0;
        }
        // Sees slot 1 as left by the slot-0 check, so after a shift at slot 0 it tests the reel
        // that used to be in slot 2.
        if (FishingScreen2.reelLevels[1] == 0) {
            FishingScreen2.reelNames[1] = FishingScreen2.reelNames[2];
            FishingScreen2.reelLevels[1] = FishingScreen2.reelLevels[2];
            FishingScreen2.reelPercents[1] = FishingScreen2.reelPercents[2];
            FishingScreen2.reelNames[2] = FishingScreen2.reelNames[3];
            FishingScreen2.reelLevels[2] = FishingScreen2.reelLevels[3];
            FishingScreen2.reelPercents[2] = FishingScreen2.reelPercents[3];
            FishingScreen2.reelNames[3] = FishingScreen2.reelNames[4];
            FishingScreen2.reelLevels[3] = FishingScreen2.reelLevels[4];
            FishingScreen2.reelPercents[3] = FishingScreen2.reelPercents[4];
            FishingScreen2.reelNames[4] = "нет катушки";
            FishingScreen2.reelLevels[4] = 0;
            FishingScreen2.reelPercents[4] = 0;
        }
        // On a partly filled list this and the next check may fire on trailing empty slots,
        // copying empties over empties with no visible effect.
        if (FishingScreen2.reelLevels[2] == 0) {
            FishingScreen2.reelNames[2] = FishingScreen2.reelNames[3];
            FishingScreen2.reelLevels[2] = FishingScreen2.reelLevels[3];
            FishingScreen2.reelPercents[2] = FishingScreen2.reelPercents[3];
            FishingScreen2.reelNames[3] = FishingScreen2.reelNames[4];
            FishingScreen2.reelLevels[3] = FishingScreen2.reelLevels[4];
            FishingScreen2.reelPercents[3] = FishingScreen2.reelPercents[4];
            FishingScreen2.reelNames[4] = "нет катушки";
            FishingScreen2.reelLevels[4] = 0;
            FishingScreen2.reelPercents[4] = 0;
        }
        // The last check only needs to move slot 4 into slot 3 and then blank slot 4.
        if (FishingScreen2.reelLevels[3] == 0) {
            FishingScreen2.reelNames[3] = FishingScreen2.reelNames[4];
            FishingScreen2.reelLevels[3] = FishingScreen2.reelLevels[4];
            FishingScreen2.reelPercents[3] = FishingScreen2.reelPercents[4];
            FishingScreen2.reelNames[4] = "нет катушки";
            FishingScreen2.reelLevels[4] = 0;
            FishingScreen2.reelPercents[4] = 0;
        }
    }

    /**
     * Applies the same clear-then-compact pass as removeRod to the five line arrays, with the line
     * placeholder, ShopCanvas.lastLineSlot and lineEquipped. selectedLine must be within 0 to 4.
     */
    public static void removeLine() {
        // Drops by one per call, before the selected slot is inspected.
        ShopCanvas.lastLineSlot--;
        FishingScreen2.lineNames[FishingScreen2.selectedLine] = "нет лески";
        FishingScreen2.lineLevels[FishingScreen2.selectedLine] = 0;
        FishingScreen2.linePercents[FishingScreen2.selectedLine] = 0;
        // Cleared on every call, independent of which line slot was removed.
        FishingScreen2.lineEquipped = false;
        // As with rods and reels, an empty slot is detected by a zero level. Example with
        // [A,B,C,D,empty] and selectedLine 2: clearing gives [A,B,empty,D,empty], the slot-0 and
        // slot-1 checks skip, and the slot-2 check yields [A,B,D,empty,empty].
        if (FishingScreen2.lineLevels[0] == 0) {
            // The three parallel arrays move together at each index, in rising index order, so no
            // entry is overwritten before it has been copied.
            FishingScreen2.lineNames[0] = FishingScreen2.lineNames[1];
            FishingScreen2.lineLevels[0] = FishingScreen2.lineLevels[1];
            FishingScreen2.linePercents[0] = FishingScreen2.linePercents[1];
            FishingScreen2.lineNames[1] = FishingScreen2.lineNames[2];
            FishingScreen2.lineLevels[1] = FishingScreen2.lineLevels[2];
            FishingScreen2.linePercents[1] = FishingScreen2.linePercents[2];
            FishingScreen2.lineNames[2] = FishingScreen2.lineNames[3];
            FishingScreen2.lineLevels[2] = FishingScreen2.lineLevels[3];
            FishingScreen2.linePercents[2] = FishingScreen2.linePercents[3];
            FishingScreen2.lineNames[3] = FishingScreen2.lineNames[4];
            FishingScreen2.lineLevels[3] = FishingScreen2.lineLevels[4];
            FishingScreen2.linePercents[3] = FishingScreen2.linePercents[4];
            // Slot 4 is reset to the line placeholder and zeros, so the list always ends with an
            // empty slot after a shift.
            FishingScreen2.lineNames[4] = "нет лески";
            FishingScreen2.lineLevels[4] = 0;
            FishingScreen2.linePercents[4] = 0;
        }
        // Runs after the slot-0 check and works on whatever that check left in slot 1.
        if (FishingScreen2.lineLevels[1] == 0) {
            FishingScreen2.lineNames[1] = FishingScreen2.lineNames[2];
            FishingScreen2.lineLevels[1] = FishingScreen2.lineLevels[2];
            FishingScreen2.linePercents[1] = FishingScreen2.linePercents[2];
            FishingScreen2.lineNames[2] = FishingScreen2.lineNames[3];
            FishingScreen2.lineLevels[2] = FishingScreen2.lineLevels[3];
            FishingScreen2.linePercents[2] = FishingScreen2.linePercents[3];
            FishingScreen2.lineNames[3] = FishingScreen2.lineNames[4];
            FishingScreen2.lineLevels[3] = FishingScreen2.lineLevels[4];
            FishingScreen2.linePercents[3] = FishingScreen2.linePercents[4];
            FishingScreen2.lineNames[4] = "нет лески";
            FishingScreen2.lineLevels[4] = 0;
            FishingScreen2.linePercents[4] = 0;
        }
        // May also fire on already empty trailing slots, in which case only empty entries move.
        if (FishingScreen2.lineLevels[2] == 0) {
            FishingScreen2.lineNames[2] = FishingScreen2.lineNames[3];
            FishingScreen2.lineLevels[2] = FishingScreen2.lineLevels[3];
            FishingScreen2.linePercents[2] = FishingScreen2.linePercents[3];
            FishingScreen2.lineNames[3] = FishingScreen2.lineNames[4];
            FishingScreen2.lineLevels[3] = FishingScreen2.lineLevels[4];
            FishingScreen2.linePercents[3] = FishingScreen2.linePercents[4];
            FishingScreen2.lineNames[4] = "нет лески";
            FishingScreen2.lineLevels[4] = 0;
            FishingScreen2.linePercents[4] = 0;
        }
        // Final check: pulls slot 4 into slot 3 and blanks slot 4; there are only four checks
        // because slot 4 has nothing after it.
        if (FishingScreen2.lineLevels[3] == 0) {
            FishingScreen2.lineNames[3] = FishingScreen2.lineNames[4];
            FishingScreen2.lineLevels[3] = FishingScreen2.lineLevels[4];
            FishingScreen2.linePercents[3] = FishingScreen2.linePercents[4];
            FishingScreen2.lineNames[4] = "нет лески";
            FishingScreen2.lineLevels[4] = 0;
            FishingScreen2.linePercents[4] = 0;
        }
    }

    /**
     * Removes the selected hook and compacts the five hook slots like the other methods, but the
     * emptiness test reads hookPercents, not hookLevels. So a hook with percent 0 is treated as
     * empty even when its level is non-zero. selectedHook must lie in 0 to 4.
     */
    public static void removeHook() {
        // Decremented on every call, before the hook slot is touched.
        ShopCanvas.lastHookSlot--;
        // Clearing sets the percent to zero, and here a zero percent is what marks a hook slot as
        // empty for the checks below.
        FishingScreen2.hookNames[FishingScreen2.selectedHook] = "нет крючка";
        FishingScreen2.hookPercents[FishingScreen2.selectedHook] = 0;
        FishingScreen2.hookLevels[FishingScreen2.selectedHook] = 0;
        // Cleared on every call regardless of which hook slot was selected.
        FishingScreen2.hookEquipped = false;
        // Compaction keyed on percent. Example with [A,B,C,empty,empty] and selectedHook 0:
        // clearing gives [empty,B,C,empty,empty], this check gives [B,C,empty,empty,empty], and
        // the later checks only shift empty entries.
        if (FishingScreen2.hookPercents[0] == 0) {
            // Name, percent and level move as one record, copied in rising index order so each
            // source is read before it is overwritten.
            FishingScreen2.hookNames[0] = FishingScreen2.hookNames[1];
            FishingScreen2.hookPercents[0] = FishingScreen2.hookPercents[1];
            FishingScreen2.hookLevels[0] = FishingScreen2.hookLevels[1];
            FishingScreen2.hookNames[1] = FishingScreen2.hookNames[2];
            FishingScreen2.hookPercents[1] = FishingScreen2.hookPercents[2];
            FishingScreen2.hookLevels[1] = FishingScreen2.hookLevels[2];
            FishingScreen2.hookNames[2] = FishingScreen2.hookNames[3];
            FishingScreen2.hookPercents[2] = FishingScreen2.hookPercents[3];
            FishingScreen2.hookLevels[2] = FishingScreen2.hookLevels[3];
            FishingScreen2.hookNames[3] = FishingScreen2.hookNames[4];
            FishingScreen2.hookPercents[3] = FishingScreen2.hookPercents[4];
            FishingScreen2.hookLevels[3] = FishingScreen2.hookLevels[4];
            // The tail slot gets the hook placeholder and zero percent and level, so slot 4 is
            // empty after a shift.
            FishingScreen2.hookNames[4] = "нет крючка";
            FishingScreen2.hookPercents[4] = 0;
            FishingScreen2.hookLevels[4] = 0;
        }
        // Tests slot 1 as left by the slot-0 check, again by its percent.
        if (FishingScreen2.hookPercents[1] == 0) {
            FishingScreen2.hookNames[1] = FishingScreen2.hookNames[2];
            FishingScreen2.hookPercents[1] = FishingScreen2.hookPercents[2];
            FishingScreen2.hookLevels[1] = FishingScreen2.hookLevels[2];
            FishingScreen2.hookNames[2] = FishingScreen2.hookNames[3];
            FishingScreen2.hookPercents[2] = FishingScreen2.hookPercents[3];
            FishingScreen2.hookLevels[2] = FishingScreen2.hookLevels[3];
            FishingScreen2.hookNames[3] = FishingScreen2.hookNames[4];
            FishingScreen2.hookPercents[3] = FishingScreen2.hookPercents[4];
            FishingScreen2.hookLevels[3] = FishingScreen2.hookLevels[4];
            FishingScreen2.hookNames[4] = "нет крючка";
            FishingScreen2.hookPercents[4] = 0;
            FishingScreen2.hookLevels[4] = 0;
        }
        // On a partly filled list this can fire on trailing empty slots, moving empty records with
        // no visible change.
        if (FishingScreen2.hookPercents[2] == 0) {
            FishingScreen2.hookNames[2] = FishingScreen2.hookNames[3];
            FishingScreen2.hookPercents[2] = FishingScreen2.hookPercents[3];
            FishingScreen2.hookLevels[2] = FishingScreen2.hookLevels[3];
            FishingScreen2.hookNames[3] = FishingScreen2.hookNames[4];
            FishingScreen2.hookPercents[3] = FishingScreen2.hookPercents[4];
            FishingScreen2.hookLevels[3] = FishingScreen2.hookLevels[4];
            FishingScreen2.hookNames[4] = "нет крючка";
            FishingScreen2.hookPercents[4] = 0;
            FishingScreen2.hookLevels[4] = 0;
        }
        // Last hook check: moves slot 4 into slot 3 and blanks slot 4, so one call closes one gap.
        if (FishingScreen2.hookPercents[3] == 0) {
            FishingScreen2.hookNames[3] = FishingScreen2.hookNames[4];
            FishingScreen2.hookPercents[3] = FishingScreen2.hookPercents[4];
            FishingScreen2.hookLevels[3] = FishingScreen2.hookLevels[4];
            FishingScreen2.hookNames[4] = "нет крючка";
            FishingScreen2.hookPercents[4] = 0;
            FishingScreen2.hookLevels[4] = 0;
        }
    }

    /**
     * Removes the selected bait and compacts ten bait slots (indices 0 to 9) with nine checks, one
     * for each of slots 0 to 8. Each check follows the same rule as the other methods: a zero
     * level marks an empty slot, and all later slots move forward one place. selectedBait must be
     * within 0 to 9, or the write throws after the counter has been decremented.
     */
    public static void removeBait() {
        // Drops by one per call, before the selected bait slot is read.
        ShopCanvas.lastBaitSlot--;
        FishingScreen2.baitNames[FishingScreen2.selectedBait] = "нет наживки";
        FishingScreen2.baitLevels[FishingScreen2.selectedBait] = 0;
        FishingScreen2.baitPercents[FishingScreen2.selectedBait] = 0;
        // Set false on every call, whichever bait slot was cleared.
        FishingScreen2.baitEquipped = false;
        // A gap at slot 0 pulls all nine later entries forward. Example with ten full slots and
        // selectedBait 0: the old slot-1 bait ends in slot 0, the old slot-9 bait ends in slot 8,
        // and slot 9 becomes the placeholder.
        if (FishingScreen2.baitLevels[0] == 0) {
            FishingScreen2.baitNames[0] = FishingScreen2.baitNames[1];
            FishingScreen2.baitLevels[0] = FishingScreen2.baitLevels[1];
            FishingScreen2.baitPercents[0] = FishingScreen2.baitPercents[1];
            FishingScreen2.baitNames[1] = FishingScreen2.baitNames[2];
            FishingScreen2.baitLevels[1] = FishingScreen2.baitLevels[2];
            FishingScreen2.baitPercents[1] = FishingScreen2.baitPercents[2];
            FishingScreen2.baitNames[2] = FishingScreen2.baitNames[3];
            FishingScreen2.baitLevels[2] = FishingScreen2.baitLevels[3];
            FishingScreen2.baitPercents[2] = FishingScreen2.baitPercents[3];
            FishingScreen2.baitNames[3] = FishingScreen2.baitNames[4];
            FishingScreen2.baitLevels[3] = FishingScreen2.baitLevels[4];
            FishingScreen2.baitPercents[3] = FishingScreen2.baitPercents[4];
            // The copy chain runs strictly upward through slot 9; reversing it would spread slot
            // 9's bait over every slot from the gap onward.
            FishingScreen2.baitNames[4] = FishingScreen2.baitNames[5];
            FishingScreen2.baitLevels[4] = FishingScreen2.baitLevels[5];
            FishingScreen2.baitPercents[4] = FishingScreen2.baitPercents[5];
            FishingScreen2.baitNames[5] = FishingScreen2.baitNames[6];
            FishingScreen2.baitLevels[5] = FishingScreen2.baitLevels[6];
            FishingScreen2.baitPercents[5] = FishingScreen2.baitPercents[6];
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            // Slot 9 is the last bait slot and has no successor, so it is reset to the bait
            // placeholder and zeros.
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // Tests slot 1 as left by the slot-0 check. Each check runs once, so only one gap is
        // closed per call, and the bait list is expected to be packed from slot 0 before the call.
        if (FishingScreen2.baitLevels[1] == 0) {
            FishingScreen2.baitNames[1] = FishingScreen2.baitNames[2];
            FishingScreen2.baitLevels[1] = FishingScreen2.baitLevels[2];
            FishingScreen2.baitPercents[1] = FishingScreen2.baitPercents[2];
            FishingScreen2.baitNames[2] = FishingScreen2.baitNames[3];
            FishingScreen2.baitLevels[2] = FishingScreen2.baitLevels[3];
            FishingScreen2.baitPercents[2] = FishingScreen2.baitPercents[3];
            FishingScreen2.baitNames[3] = FishingScreen2.baitNames[4];
            FishingScreen2.baitLevels[3] = FishingScreen2.baitLevels[4];
            FishingScreen2.baitPercents[3] = FishingScreen2.baitPercents[4];
            FishingScreen2.baitNames[4] = FishingScreen2.baitNames[5];
            FishingScreen2.baitLevels[4] = FishingScreen2.baitLevels[5];
            FishingScreen2.baitPercents[4] = FishingScreen2.baitPercents[5];
            FishingScreen2.baitNames[5] = FishingScreen2.baitNames[6];
            FishingScreen2.baitLevels[5] = FishingScreen2.baitLevels[6];
            FishingScreen2.baitPercents[5] = FishingScreen2.baitPercents[6];
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // Example with [A,B,empty,...] and selectedBait 1: clearing leaves slots 1 to 9 empty,
        // this check and all later ones fire, and they only move empty records, so the result is
        // [A,empty,...].
        if (FishingScreen2.baitLevels[2] == 0) {
            FishingScreen2.baitNames[2] = FishingScreen2.baitNames[3];
            FishingScreen2.baitLevels[2] = FishingScreen2.baitLevels[3];
            FishingScreen2.baitPercents[2] = FishingScreen2.baitPercents[3];
            FishingScreen2.baitNames[3] = FishingScreen2.baitNames[4];
            FishingScreen2.baitLevels[3] = FishingScreen2.baitLevels[4];
            FishingScreen2.baitPercents[3] = FishingScreen2.baitPercents[4];
            FishingScreen2.baitNames[4] = FishingScreen2.baitNames[5];
            FishingScreen2.baitLevels[4] = FishingScreen2.baitLevels[5];
            FishingScreen2.baitPercents[4] = FishingScreen2.baitPercents[5];
            FishingScreen2.baitNames[5] = FishingScreen2.baitNames[6];
            FishingScreen2.baitLevels[5] = FishingScreen2.baitLevels[6];
            FishingScreen2.baitPercents[5] = FishingScreen2.baitPercents[6];
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // Like the earlier checks, this one moves each slot from 4 to 9 one place down and blanks
        // slot 9.
        if (FishingScreen2.baitLevels[3] == 0) {
            FishingScreen2.baitNames[3] = FishingScreen2.baitNames[4];
            FishingScreen2.baitLevels[3] = FishingScreen2.baitLevels[4];
            FishingScreen2.baitPercents[3] = FishingScreen2.baitPercents[4];
            FishingScreen2.baitNames[4] = FishingScreen2.baitNames[5];
            FishingScreen2.baitLevels[4] = FishingScreen2.baitLevels[5];
            FishingScreen2.baitPercents[4] = FishingScreen2.baitPercents[5];
            FishingScreen2.baitNames[5] = FishingScreen2.baitNames[6];
            FishingScreen2.baitLevels[5] = FishingScreen2.baitLevels[6];
            FishingScreen2.baitPercents[5] = FishingScreen2.baitPercents[6];
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // For a gap at slot 4, only slots 5 to 9 need to move.
        if (FishingScreen2.baitLevels[4] == 0) {
            FishingScreen2.baitNames[4] = FishingScreen2.baitNames[5];
            FishingScreen2.baitLevels[4] = FishingScreen2.baitLevels[5];
            FishingScreen2.baitPercents[4] = FishingScreen2.baitPercents[5];
            FishingScreen2.baitNames[5] = FishingScreen2.baitNames[6];
            FishingScreen2.baitLevels[5] = FishingScreen2.baitLevels[6];
            FishingScreen2.baitPercents[5] = FishingScreen2.baitPercents[6];
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // Sees slot 5 as left by every earlier check; a live bait reaching here with level 0 would
        // also be overwritten.
        if (FishingScreen2.baitLevels[5] == 0) {
            FishingScreen2.baitNames[5] = FishingScreen2.baitNames[6];
            FishingScreen2.baitLevels[5] = FishingScreen2.baitLevels[6];
            FishingScreen2.baitPercents[5] = FishingScreen2.baitPercents[6];
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // Shifts slots 7 to 9 down by one when slot 6 is empty.
        if (FishingScreen2.baitLevels[6] == 0) {
            FishingScreen2.baitNames[6] = FishingScreen2.baitNames[7];
            FishingScreen2.baitLevels[6] = FishingScreen2.baitLevels[7];
            FishingScreen2.baitPercents[6] = FishingScreen2.baitPercents[7];
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // Shifts slots 8 and 9 down by one when slot 7 is empty.
        if (FishingScreen2.baitLevels[7] == 0) {
            FishingScreen2.baitNames[7] = FishingScreen2.baitNames[8];
            FishingScreen2.baitLevels[7] = FishingScreen2.baitLevels[8];
            FishingScreen2.baitPercents[7] = FishingScreen2.baitPercents[8];
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
        // The final check covers slot 8, moving slot 9 into it and blanking slot 9. No check is
        // needed for slot 9 because nothing follows it.
        if (FishingScreen2.baitLevels[8] == 0) {
            FishingScreen2.baitNames[8] = FishingScreen2.baitNames[9];
            FishingScreen2.baitLevels[8] = FishingScreen2.baitLevels[9];
            FishingScreen2.baitPercents[8] = FishingScreen2.baitPercents[9];
            FishingScreen2.baitNames[9] = "нет наживки";
            FishingScreen2.baitLevels[9] = 0;
            FishingScreen2.baitPercents[9] = 0;
        }
    }
}
