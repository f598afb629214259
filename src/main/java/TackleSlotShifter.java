/**
 * Removes the selected item from one of the tackle lists and shifts the
 * remaining entries up so that the empty slot moves to the end of the list.
 */
public final class TackleSlotShifter {

    public static void removeFromFirstList() {
        ShopCanvas.slotCountA--;
        Tackle.rodNames[Tackle.selectedRod] = "нет удочки";
        Tackle.rodLevels[Tackle.selectedRod] = 0;
        Tackle.rodPercents[Tackle.selectedRod] = 0;
        Tackle.rodEquipped = false;
        if (Tackle.rodLevels[0] == 0) {
            Tackle.rodNames[0] = Tackle.rodNames[1];
            Tackle.rodLevels[0] = Tackle.rodLevels[1];
            Tackle.rodPercents[0] = Tackle.rodPercents[1];
            Tackle.rodNames[1] = Tackle.rodNames[2];
            Tackle.rodLevels[1] = Tackle.rodLevels[2];
            Tackle.rodPercents[1] = Tackle.rodPercents[2];
            Tackle.rodNames[2] = Tackle.rodNames[3];
            Tackle.rodLevels[2] = Tackle.rodLevels[3];
            Tackle.rodPercents[2] = Tackle.rodPercents[3];
            Tackle.rodNames[3] = Tackle.rodNames[4];
            Tackle.rodLevels[3] = Tackle.rodLevels[4];
            Tackle.rodPercents[3] = Tackle.rodPercents[4];
            Tackle.rodNames[4] = "нет удочки";
            Tackle.rodLevels[4] = 0;
            Tackle.rodPercents[4] = 0;
        }
        if (Tackle.rodLevels[1] == 0) {
            Tackle.rodNames[1] = Tackle.rodNames[2];
            Tackle.rodLevels[1] = Tackle.rodLevels[2];
            Tackle.rodPercents[1] = Tackle.rodPercents[2];
            Tackle.rodNames[2] = Tackle.rodNames[3];
            Tackle.rodLevels[2] = Tackle.rodLevels[3];
            Tackle.rodPercents[2] = Tackle.rodPercents[3];
            Tackle.rodNames[3] = Tackle.rodNames[4];
            Tackle.rodLevels[3] = Tackle.rodLevels[4];
            Tackle.rodPercents[3] = Tackle.rodPercents[4];
            Tackle.rodNames[4] = "нет удочки";
            Tackle.rodLevels[4] = 0;
            Tackle.rodPercents[4] = 0;
        }
        if (Tackle.rodLevels[2] == 0) {
            Tackle.rodNames[2] = Tackle.rodNames[3];
            Tackle.rodLevels[2] = Tackle.rodLevels[3];
            Tackle.rodPercents[2] = Tackle.rodPercents[3];
            Tackle.rodNames[3] = Tackle.rodNames[4];
            Tackle.rodLevels[3] = Tackle.rodLevels[4];
            Tackle.rodPercents[3] = Tackle.rodPercents[4];
            Tackle.rodNames[4] = "нет удочки";
            Tackle.rodLevels[4] = 0;
            Tackle.rodPercents[4] = 0;
        }
        if (Tackle.rodLevels[3] == 0) {
            Tackle.rodNames[3] = Tackle.rodNames[4];
            Tackle.rodLevels[3] = Tackle.rodLevels[4];
            Tackle.rodPercents[3] = Tackle.rodPercents[4];
            Tackle.rodNames[4] = "нет удочки";
            Tackle.rodLevels[4] = 0;
            Tackle.rodPercents[4] = 0;
        }
    }

    public static void removeFromSecondList() {
        ShopCanvas.slotCountB--;
        Tackle.reelNames[Tackle.selectedReel] = "нет катушки";
        Tackle.reelLevels[Tackle.selectedReel] = 0;
        Tackle.reelPercents[Tackle.selectedReel] = 0;
        Tackle.reelEquipped = false;
        if (Tackle.reelLevels[0] == 0) {
            Tackle.reelNames[0] = Tackle.reelNames[1];
            Tackle.reelLevels[0] = Tackle.reelLevels[1];
            Tackle.reelPercents[0] = Tackle.reelPercents[1];
            Tackle.reelNames[1] = Tackle.reelNames[2];
            Tackle.reelLevels[1] = Tackle.reelLevels[2];
            Tackle.reelPercents[1] = Tackle.reelPercents[2];
            Tackle.reelNames[2] = Tackle.reelNames[3];
            Tackle.reelLevels[2] = Tackle.reelLevels[3];
            Tackle.reelPercents[2] = Tackle.reelPercents[3];
            Tackle.reelNames[3] = Tackle.reelNames[4];
            Tackle.reelLevels[3] = Tackle.reelLevels[4];
            Tackle.reelPercents[3] = Tackle.reelPercents[4];
            Tackle.reelNames[4] = "нет катушки";
            Tackle.reelLevels[4] = 0;
            Tackle.reelPercents[4] = 0;
        }
        if (Tackle.reelLevels[1] == 0) {
            Tackle.reelNames[1] = Tackle.reelNames[2];
            Tackle.reelLevels[1] = Tackle.reelLevels[2];
            Tackle.reelPercents[1] = Tackle.reelPercents[2];
            Tackle.reelNames[2] = Tackle.reelNames[3];
            Tackle.reelLevels[2] = Tackle.reelLevels[3];
            Tackle.reelPercents[2] = Tackle.reelPercents[3];
            Tackle.reelNames[3] = Tackle.reelNames[4];
            Tackle.reelLevels[3] = Tackle.reelLevels[4];
            Tackle.reelPercents[3] = Tackle.reelPercents[4];
            Tackle.reelNames[4] = "нет катушки";
            Tackle.reelLevels[4] = 0;
            Tackle.reelPercents[4] = 0;
        }
        if (Tackle.reelLevels[2] == 0) {
            Tackle.reelNames[2] = Tackle.reelNames[3];
            Tackle.reelLevels[2] = Tackle.reelLevels[3];
            Tackle.reelPercents[2] = Tackle.reelPercents[3];
            Tackle.reelNames[3] = Tackle.reelNames[4];
            Tackle.reelLevels[3] = Tackle.reelLevels[4];
            Tackle.reelPercents[3] = Tackle.reelPercents[4];
            Tackle.reelNames[4] = "нет катушки";
            Tackle.reelLevels[4] = 0;
            Tackle.reelPercents[4] = 0;
        }
        if (Tackle.reelLevels[3] == 0) {
            Tackle.reelNames[3] = Tackle.reelNames[4];
            Tackle.reelLevels[3] = Tackle.reelLevels[4];
            Tackle.reelPercents[3] = Tackle.reelPercents[4];
            Tackle.reelNames[4] = "нет катушки";
            Tackle.reelLevels[4] = 0;
            Tackle.reelPercents[4] = 0;
        }
    }

    public static void removeFromThirdList() {
        ShopCanvas.slotCountC--;
        Tackle.lineNames[Tackle.selectedLine] = "нет лески";
        Tackle.lineLevels[Tackle.selectedLine] = 0;
        Tackle.linePercents[Tackle.selectedLine] = 0;
        Tackle.lineEquipped = false;
        if (Tackle.lineLevels[0] == 0) {
            Tackle.lineNames[0] = Tackle.lineNames[1];
            Tackle.lineLevels[0] = Tackle.lineLevels[1];
            Tackle.linePercents[0] = Tackle.linePercents[1];
            Tackle.lineNames[1] = Tackle.lineNames[2];
            Tackle.lineLevels[1] = Tackle.lineLevels[2];
            Tackle.linePercents[1] = Tackle.linePercents[2];
            Tackle.lineNames[2] = Tackle.lineNames[3];
            Tackle.lineLevels[2] = Tackle.lineLevels[3];
            Tackle.linePercents[2] = Tackle.linePercents[3];
            Tackle.lineNames[3] = Tackle.lineNames[4];
            Tackle.lineLevels[3] = Tackle.lineLevels[4];
            Tackle.linePercents[3] = Tackle.linePercents[4];
            Tackle.lineNames[4] = "нет лески";
            Tackle.lineLevels[4] = 0;
            Tackle.linePercents[4] = 0;
        }
        if (Tackle.lineLevels[1] == 0) {
            Tackle.lineNames[1] = Tackle.lineNames[2];
            Tackle.lineLevels[1] = Tackle.lineLevels[2];
            Tackle.linePercents[1] = Tackle.linePercents[2];
            Tackle.lineNames[2] = Tackle.lineNames[3];
            Tackle.lineLevels[2] = Tackle.lineLevels[3];
            Tackle.linePercents[2] = Tackle.linePercents[3];
            Tackle.lineNames[3] = Tackle.lineNames[4];
            Tackle.lineLevels[3] = Tackle.lineLevels[4];
            Tackle.linePercents[3] = Tackle.linePercents[4];
            Tackle.lineNames[4] = "нет лески";
            Tackle.lineLevels[4] = 0;
            Tackle.linePercents[4] = 0;
        }
        if (Tackle.lineLevels[2] == 0) {
            Tackle.lineNames[2] = Tackle.lineNames[3];
            Tackle.lineLevels[2] = Tackle.lineLevels[3];
            Tackle.linePercents[2] = Tackle.linePercents[3];
            Tackle.lineNames[3] = Tackle.lineNames[4];
            Tackle.lineLevels[3] = Tackle.lineLevels[4];
            Tackle.linePercents[3] = Tackle.linePercents[4];
            Tackle.lineNames[4] = "нет лески";
            Tackle.lineLevels[4] = 0;
            Tackle.linePercents[4] = 0;
        }
        if (Tackle.lineLevels[3] == 0) {
            Tackle.lineNames[3] = Tackle.lineNames[4];
            Tackle.lineLevels[3] = Tackle.lineLevels[4];
            Tackle.linePercents[3] = Tackle.linePercents[4];
            Tackle.lineNames[4] = "нет лески";
            Tackle.lineLevels[4] = 0;
            Tackle.linePercents[4] = 0;
        }
    }

    public static void removeFromFourthList() {
        ShopCanvas.slotCountD--;
        Tackle.hookNames[Tackle.selectedHook] = "нет крючка";
        Tackle.hookPercents[Tackle.selectedHook] = 0;
        Tackle.hookLevels[Tackle.selectedHook] = 0;
        Tackle.hookEquipped = false;
        if (Tackle.hookPercents[0] == 0) {
            Tackle.hookNames[0] = Tackle.hookNames[1];
            Tackle.hookPercents[0] = Tackle.hookPercents[1];
            Tackle.hookLevels[0] = Tackle.hookLevels[1];
            Tackle.hookNames[1] = Tackle.hookNames[2];
            Tackle.hookPercents[1] = Tackle.hookPercents[2];
            Tackle.hookLevels[1] = Tackle.hookLevels[2];
            Tackle.hookNames[2] = Tackle.hookNames[3];
            Tackle.hookPercents[2] = Tackle.hookPercents[3];
            Tackle.hookLevels[2] = Tackle.hookLevels[3];
            Tackle.hookNames[3] = Tackle.hookNames[4];
            Tackle.hookPercents[3] = Tackle.hookPercents[4];
            Tackle.hookLevels[3] = Tackle.hookLevels[4];
            Tackle.hookNames[4] = "нет крючка";
            Tackle.hookPercents[4] = 0;
            Tackle.hookLevels[4] = 0;
        }
        if (Tackle.hookPercents[1] == 0) {
            Tackle.hookNames[1] = Tackle.hookNames[2];
            Tackle.hookPercents[1] = Tackle.hookPercents[2];
            Tackle.hookLevels[1] = Tackle.hookLevels[2];
            Tackle.hookNames[2] = Tackle.hookNames[3];
            Tackle.hookPercents[2] = Tackle.hookPercents[3];
            Tackle.hookLevels[2] = Tackle.hookLevels[3];
            Tackle.hookNames[3] = Tackle.hookNames[4];
            Tackle.hookPercents[3] = Tackle.hookPercents[4];
            Tackle.hookLevels[3] = Tackle.hookLevels[4];
            Tackle.hookNames[4] = "нет крючка";
            Tackle.hookPercents[4] = 0;
            Tackle.hookLevels[4] = 0;
        }
        if (Tackle.hookPercents[2] == 0) {
            Tackle.hookNames[2] = Tackle.hookNames[3];
            Tackle.hookPercents[2] = Tackle.hookPercents[3];
            Tackle.hookLevels[2] = Tackle.hookLevels[3];
            Tackle.hookNames[3] = Tackle.hookNames[4];
            Tackle.hookPercents[3] = Tackle.hookPercents[4];
            Tackle.hookLevels[3] = Tackle.hookLevels[4];
            Tackle.hookNames[4] = "нет крючка";
            Tackle.hookPercents[4] = 0;
            Tackle.hookLevels[4] = 0;
        }
        if (Tackle.hookPercents[3] == 0) {
            Tackle.hookNames[3] = Tackle.hookNames[4];
            Tackle.hookPercents[3] = Tackle.hookPercents[4];
            Tackle.hookLevels[3] = Tackle.hookLevels[4];
            Tackle.hookNames[4] = "нет крючка";
            Tackle.hookPercents[4] = 0;
            Tackle.hookLevels[4] = 0;
        }
    }

    public static void removeFromFifthList() {
        ShopCanvas.slotCountE--;
        Tackle.baitNames[Tackle.selectedBait] = "нет наживки";
        Tackle.baitLevels[Tackle.selectedBait] = 0;
        Tackle.baitPercents[Tackle.selectedBait] = 0;
        Tackle.baitEquipped = false;
        if (Tackle.baitLevels[0] == 0) {
            Tackle.baitNames[0] = Tackle.baitNames[1];
            Tackle.baitLevels[0] = Tackle.baitLevels[1];
            Tackle.baitPercents[0] = Tackle.baitPercents[1];
            Tackle.baitNames[1] = Tackle.baitNames[2];
            Tackle.baitLevels[1] = Tackle.baitLevels[2];
            Tackle.baitPercents[1] = Tackle.baitPercents[2];
            Tackle.baitNames[2] = Tackle.baitNames[3];
            Tackle.baitLevels[2] = Tackle.baitLevels[3];
            Tackle.baitPercents[2] = Tackle.baitPercents[3];
            Tackle.baitNames[3] = Tackle.baitNames[4];
            Tackle.baitLevels[3] = Tackle.baitLevels[4];
            Tackle.baitPercents[3] = Tackle.baitPercents[4];
            Tackle.baitNames[4] = Tackle.baitNames[5];
            Tackle.baitLevels[4] = Tackle.baitLevels[5];
            Tackle.baitPercents[4] = Tackle.baitPercents[5];
            Tackle.baitNames[5] = Tackle.baitNames[6];
            Tackle.baitLevels[5] = Tackle.baitLevels[6];
            Tackle.baitPercents[5] = Tackle.baitPercents[6];
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[1] == 0) {
            Tackle.baitNames[1] = Tackle.baitNames[2];
            Tackle.baitLevels[1] = Tackle.baitLevels[2];
            Tackle.baitPercents[1] = Tackle.baitPercents[2];
            Tackle.baitNames[2] = Tackle.baitNames[3];
            Tackle.baitLevels[2] = Tackle.baitLevels[3];
            Tackle.baitPercents[2] = Tackle.baitPercents[3];
            Tackle.baitNames[3] = Tackle.baitNames[4];
            Tackle.baitLevels[3] = Tackle.baitLevels[4];
            Tackle.baitPercents[3] = Tackle.baitPercents[4];
            Tackle.baitNames[4] = Tackle.baitNames[5];
            Tackle.baitLevels[4] = Tackle.baitLevels[5];
            Tackle.baitPercents[4] = Tackle.baitPercents[5];
            Tackle.baitNames[5] = Tackle.baitNames[6];
            Tackle.baitLevels[5] = Tackle.baitLevels[6];
            Tackle.baitPercents[5] = Tackle.baitPercents[6];
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[2] == 0) {
            Tackle.baitNames[2] = Tackle.baitNames[3];
            Tackle.baitLevels[2] = Tackle.baitLevels[3];
            Tackle.baitPercents[2] = Tackle.baitPercents[3];
            Tackle.baitNames[3] = Tackle.baitNames[4];
            Tackle.baitLevels[3] = Tackle.baitLevels[4];
            Tackle.baitPercents[3] = Tackle.baitPercents[4];
            Tackle.baitNames[4] = Tackle.baitNames[5];
            Tackle.baitLevels[4] = Tackle.baitLevels[5];
            Tackle.baitPercents[4] = Tackle.baitPercents[5];
            Tackle.baitNames[5] = Tackle.baitNames[6];
            Tackle.baitLevels[5] = Tackle.baitLevels[6];
            Tackle.baitPercents[5] = Tackle.baitPercents[6];
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[3] == 0) {
            Tackle.baitNames[3] = Tackle.baitNames[4];
            Tackle.baitLevels[3] = Tackle.baitLevels[4];
            Tackle.baitPercents[3] = Tackle.baitPercents[4];
            Tackle.baitNames[4] = Tackle.baitNames[5];
            Tackle.baitLevels[4] = Tackle.baitLevels[5];
            Tackle.baitPercents[4] = Tackle.baitPercents[5];
            Tackle.baitNames[5] = Tackle.baitNames[6];
            Tackle.baitLevels[5] = Tackle.baitLevels[6];
            Tackle.baitPercents[5] = Tackle.baitPercents[6];
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[4] == 0) {
            Tackle.baitNames[4] = Tackle.baitNames[5];
            Tackle.baitLevels[4] = Tackle.baitLevels[5];
            Tackle.baitPercents[4] = Tackle.baitPercents[5];
            Tackle.baitNames[5] = Tackle.baitNames[6];
            Tackle.baitLevels[5] = Tackle.baitLevels[6];
            Tackle.baitPercents[5] = Tackle.baitPercents[6];
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[5] == 0) {
            Tackle.baitNames[5] = Tackle.baitNames[6];
            Tackle.baitLevels[5] = Tackle.baitLevels[6];
            Tackle.baitPercents[5] = Tackle.baitPercents[6];
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[6] == 0) {
            Tackle.baitNames[6] = Tackle.baitNames[7];
            Tackle.baitLevels[6] = Tackle.baitLevels[7];
            Tackle.baitPercents[6] = Tackle.baitPercents[7];
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[7] == 0) {
            Tackle.baitNames[7] = Tackle.baitNames[8];
            Tackle.baitLevels[7] = Tackle.baitLevels[8];
            Tackle.baitPercents[7] = Tackle.baitPercents[8];
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
        if (Tackle.baitLevels[8] == 0) {
            Tackle.baitNames[8] = Tackle.baitNames[9];
            Tackle.baitLevels[8] = Tackle.baitLevels[9];
            Tackle.baitPercents[8] = Tackle.baitPercents[9];
            Tackle.baitNames[9] = "нет наживки";
            Tackle.baitLevels[9] = 0;
            Tackle.baitPercents[9] = 0;
        }
    }
}
