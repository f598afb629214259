/*
 * Saves and restores the game's state in one record of the "FISHRMS" record store, and can delete
 * every record store of the application. save gathers static fields from ShopCanvas,
 * FishingScreen2, FishingScreen, FishCanvas, MenuCanvas, InfoForm, Records and SettingsCanvas into
 * a byte array through DataOutputStream. load reads the same values back through DataInputStream
 * in exactly the same order and types, so a field added to one method must be added at the same
 * position in the other. Money, experience and rank pass through a hex string and Base64;
 * everything else is written as raw ints, floats, longs, booleans and UTF strings.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SaveManager {
    /**
     * These three hold the Base64 text last written or read for money, experience and rank; every
     * save and load overwrites them.
     */
    private static String encodedMoney = "";
    private static String encodedExperience = "";
    private static String encodedRank = "";

    public static void save() {
        try {
            try {
                // Passing true creates the store if it does not exist yet, so the first save works
                // on a fresh install.
                RecordStore store = RecordStore.openRecordStore("FISHRMS", true);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bytes);
                // Money is saved in its masked in-memory form: a balance of 100 is held as 49 (100
                // ^ 85), written as hex "31", and then Base64-encoded.
                encodedMoney = Base64.encode(Integer.toHexString(ShopCanvas.money));
                out.writeUTF(encodedMoney);
                out.writeInt(ShopCanvas.lastRodSlot);
                out.writeInt(ShopCanvas.lastReelSlot);
                out.writeInt(ShopCanvas.lastLineSlot);
                out.writeInt(ShopCanvas.lastHookSlot);
                out.writeInt(ShopCanvas.lastBaitSlot);
                out.writeInt(FishingScreen2.selectedRod);
                out.writeInt(FishingScreen2.selectedReel);
                out.writeInt(FishingScreen2.selectedLine);
                out.writeInt(FishingScreen2.selectedHook);
                out.writeInt(FishingScreen2.selectedBait);
                out.writeBoolean(FishingScreen2.rodEquipped);
                out.writeBoolean(FishingScreen2.reelEquipped);
                out.writeBoolean(FishingScreen2.lineEquipped);
                out.writeBoolean(FishingScreen2.hookEquipped);
                out.writeBoolean(FishingScreen2.baitEquipped);
                out.writeInt(FishingScreen2.selectedRodLevel);
                out.writeInt(FishingScreen2.selectedReelLevel);
                out.writeInt(FishingScreen2.selectedLinePercent);
                out.writeInt(FishingScreen2.selectedLineLevel);
                out.writeInt(FishingScreen2.selectedHookLevel);
                out.writeInt(FishingScreen2.selectedHookPercent);
                out.writeInt(FishingScreen2.selectedBaitLevel);
                out.writeInt(FishingScreen2.selectedBaitPercent);
                out.writeInt(FishingScreen.timeLimit);
                out.writeInt(FishingScreen.catchCount);
                out.writeFloat(FishCanvas.totalWeight);
                // Experience is likewise saved still masked with 67, and rank is whatever the last
                // MenuCanvas paint computed.
                encodedExperience = Base64.encode(Integer.toHexString(MenuCanvas.experience));
                out.writeUTF(encodedExperience);
                encodedRank = Base64.encode(Integer.toHexString(MenuCanvas.rank));
                out.writeUTF(encodedRank);
                // writeUTF throws NullPointerException on a null string, so playerName and
                // secretKey must be non-null before save runs.
                out.writeUTF(InfoForm.playerName);
                out.writeUTF(InfoForm.secretKey);

                int index;
                // The rodNames length sets the count here, and the reel, line and hook arrays use
                // the same index, so each of them must be at least as long as rodNames.
                for (index = 0; index < FishingScreen2.rodNames.length; ++index) {
                    out.writeUTF(FishingScreen2.rodNames[index]);
                    out.writeInt(FishingScreen2.rodLevels[index]);
                    out.writeInt(FishingScreen2.rodPercents[index]);
                    out.writeUTF(FishingScreen2.reelNames[index]);
                    out.writeInt(FishingScreen2.reelLevels[index]);
                    out.writeInt(FishingScreen2.reelPercents[index]);
                    out.writeUTF(FishingScreen2.lineNames[index]);
                    out.writeInt(FishingScreen2.lineLevels[index]);
                    out.writeInt(FishingScreen2.linePercents[index]);
                    out.writeUTF(FishingScreen2.hookNames[index]);
                    out.writeInt(FishingScreen2.hookLevels[index]);
                    out.writeInt(FishingScreen2.hookPercents[index]);
                }

                // Baits take their count from baitNames, separately from the other tackle.
                for (index = 0; index < FishingScreen2.baitNames.length; ++index) {
                    out.writeUTF(FishingScreen2.baitNames[index]);
                    out.writeInt(FishingScreen2.baitLevels[index]);
                    out.writeInt(FishingScreen2.baitPercents[index]);
                }

                // The length of weights sets the count for all six fish-slot arrays written here.
                for (index = 0; index < FishCanvas.weights.length; ++index) {
                    out.writeInt(FishCanvas.fishIds[index]);
                    out.writeInt(FishCanvas.weights[index]);
                    out.writeInt(FishCanvas.prices[index]);
                    out.writeInt(FishCanvas.baits[index]);
                    out.writeInt(FishCanvas.waterTypes[index]);
                    out.writeLong(FishCanvas.catchTimes[index]);
                }

                // The records loop writes the weight and the bait for each entry, with its count
                // taken from recordWeights.
                for (index = 0; index < Records.recordWeights.length; ++index) {
                    out.writeFloat(Records.recordWeights[index]);
                    out.writeInt(Records.recordBaits[index]);
                }

                out.writeBoolean(SettingsCanvas.soundOn);
                out.writeBoolean(SettingsCanvas.vibrationOn);
                // Only record 1 is used: the first save adds it to the empty store, where RMS
                // numbers the first record 1, and later saves overwrite it in place.
                byte recordId = 1;
                // DataOutputStream writes straight through to the ByteArrayOutputStream, so taking
                // the bytes before flush and close still captures everything written.
                byte[] data = bytes.toByteArray();
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(recordId, data, 0, data.length);
                }

                out.flush();
                out.close();
                if (store != null) {
                    store.closeRecordStore();
                }
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }

            System.gc();
        } catch (Throwable t) {
            // Any other throwable, such as an IOException from the streams, is rethrown unchecked,
            // so save need not declare it.
            throw rethrow(t);
        }
    }

    public static void load() {
        try {
            try {
                RecordStore store = RecordStore.openRecordStore("FISHRMS", true);
                // An empty store, as on first run, leaves every static field at its current value.
                if (store.getNumRecords() != 0) {
                    byte recordId = 1;
                    // Reads record 1, the only record save writes.
                    byte[] record = store.getRecord(recordId);
                    if (record != null) {
                        ByteArrayInputStream bytes = new ByteArrayInputStream(record);
                        DataInputStream in = new DataInputStream(bytes);
                        encodedMoney = in.readUTF();
                        // This reverses the save: Base64 text becomes a hex string and then an
                        // int, still masked as the game keeps it in memory.
                        ShopCanvas.money = Integer.parseInt(Base64.decode(encodedMoney), 16);
                        ShopCanvas.lastRodSlot = in.readInt();
                        ShopCanvas.lastReelSlot = in.readInt();
                        ShopCanvas.lastLineSlot = in.readInt();
                        ShopCanvas.lastHookSlot = in.readInt();
                        ShopCanvas.lastBaitSlot = in.readInt();
                        FishingScreen2.selectedRod = in.readInt();
                        FishingScreen2.selectedReel = in.readInt();
                        FishingScreen2.selectedLine = in.readInt();
                        FishingScreen2.selectedHook = in.readInt();
                        FishingScreen2.selectedBait = in.readInt();
                        FishingScreen2.rodEquipped = in.readBoolean();
                        FishingScreen2.reelEquipped = in.readBoolean();
                        FishingScreen2.lineEquipped = in.readBoolean();
                        FishingScreen2.hookEquipped = in.readBoolean();
                        FishingScreen2.baitEquipped = in.readBoolean();
                        FishingScreen2.selectedRodLevel = in.readInt();
                        FishingScreen2.selectedReelLevel = in.readInt();
                        FishingScreen2.selectedLinePercent = in.readInt();
                        FishingScreen2.selectedLineLevel = in.readInt();
                        FishingScreen2.selectedHookLevel = in.readInt();
                        FishingScreen2.selectedHookPercent = in.readInt();
                        FishingScreen2.selectedBaitLevel = in.readInt();
                        FishingScreen2.selectedBaitPercent = in.readInt();
                        FishingScreen.timeLimit = in.readInt();
                        FishingScreen.catchCount = in.readInt();
                        FishCanvas.totalWeight = in.readFloat();
                        encodedExperience = in.readUTF();
                        // Experience and rank come back the same way, with experience still masked
                        // with 67.
                        MenuCanvas.experience = Integer.parseInt(Base64.decode(encodedExperience), 16);
                        encodedRank = in.readUTF();
                        MenuCanvas.rank = Integer.parseInt(Base64.decode(encodedRank), 16);
                        InfoForm.playerName = in.readUTF();
                        InfoForm.secretKey = in.readUTF();

                        int index;
                        // Array lengths are not stored, so each loop reads as many entries as the
                        // current arrays hold. These lengths must match the ones used at save
                        // time, or the rest of the record is read out of step.
                        for (index = 0; index < FishingScreen2.rodNames.length; ++index) {
                            FishingScreen2.rodNames[index] = in.readUTF();
                            FishingScreen2.rodLevels[index] = in.readInt();
                            FishingScreen2.rodPercents[index] = in.readInt();
                            FishingScreen2.reelNames[index] = in.readUTF();
                            FishingScreen2.reelLevels[index] = in.readInt();
                            FishingScreen2.reelPercents[index] = in.readInt();
                            FishingScreen2.lineNames[index] = in.readUTF();
                            FishingScreen2.lineLevels[index] = in.readInt();
                            FishingScreen2.linePercents[index] = in.readInt();
                            FishingScreen2.hookNames[index] = in.readUTF();
                            FishingScreen2.hookLevels[index] = in.readInt();
                            FishingScreen2.hookPercents[index] = in.readInt();
                        }

                        for (index = 0; index < FishingScreen2.baitNames.length; ++index) {
                            FishingScreen2.baitNames[index] = in.readUTF();
                            FishingScreen2.baitLevels[index] = in.readInt();
                            FishingScreen2.baitPercents[index] = in.readInt();
                        }

                        for (index = 0; index < FishCanvas.weights.length; ++index) {
                            FishCanvas.fishIds[index] = in.readInt();
                            FishCanvas.weights[index] = in.readInt();
                            FishCanvas.prices[index] = in.readInt();
                            FishCanvas.baits[index] = in.readInt();
                            FishCanvas.waterTypes[index] = in.readInt();
                            FishCanvas.catchTimes[index] = in.readLong();
                        }

                        for (index = 0; index < Records.recordWeights.length; ++index) {
                            Records.recordWeights[index] = in.readFloat();
                            Records.recordBaits[index] = in.readInt();
                        }

                        // The sound and vibration flags are the last two values, matching the end
                        // of save.
                        SettingsCanvas.soundOn = in.readBoolean();
                        SettingsCanvas.vibrationOn = in.readBoolean();
                        in.close();
                    }
                }
                if (store != null) {
                    store.closeRecordStore();
                }
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }

            System.gc();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void deleteAll() {
        String[] names = null;
        // listRecordStores returns null when the application has no record stores, and the loop is
        // then skipped.
        if ((names = RecordStore.listRecordStores()) != null) {
            for (int index = 0; index < names.length; ++index) {
                // Each deletion has its own try, so a store that fails to delete does not stop the
                // rest.
                try {
                    RecordStore.deleteRecordStore(names[index]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        System.gc();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type parameters are erased, so this cast checks nothing at run time and the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
