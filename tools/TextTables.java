import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * Writes the text tables that localization.LoadText reads: src/main/assets/alltextfile (the game's
 * texts, index = GameTextIds value) and src/main/assets/langselectn (the language menu). Every
 * language of LocalizationManager carries the English text where it has none of its own.
 * Run by hand from the project root: java tools/TextTables.java
 */
public class TextTables {

    static final String[] LANGUAGES = {"English", "Spanish (Latin America)", "Thai", "Russian", "Spanish (Spain)"};

    /** Texts of langselectn, by LanguageIds: four font strips, then the language names and the title. */
    static final String[] LANGUAGE_MENU = {"", "", "", "", "English", "Espa\u00f1ol (Espa\u00f1a)", "\u0e44\u0e17\u0e22",
            "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "Espa\u00f1ol (Latinoam\u00e9rica)", "Select Language"};

    /** The game's texts in GameTextIds order; 165 is the purchase toast of PayResultIntentReceiver. */
    static final String[] GAME_TEXTS = {
        "Touch to continue", "Play", "Challenges", "Back", "Select", "Home", "Legend Power", "Allies Selection",
        "Upgrades", "Select Powers",
        "Strikes every enemy in front of the hero with a blade.", "Shatters the ground and damages all enemies near the hero.",
        "Rains arrows on the enemies.", "Sets the ground on fire under the enemies.",
        "Heals every ally on the field.", "Drives a battering ram through the enemy lines.",
        "Calls a thunder storm down on all enemies.", "Drops a bomb that blasts a group of enemies.",
        "A swordsman who guards the front line.", "A spearman with a long reach.",
        "An archer who shoots from behind the line.", "A rider on horseback who charges fast.", "A hunter who strikes hard from range.",
        "Freezes the enemies in their tracks.", "Whips the enemies back.", "Pushes the enemies away from the base.",
        "Shakes the ground to stun the enemies.",
        "Legend", "Buildings", "Upgrade", "Level", "Current", "New", "Cancel", "Health", "Damage", "Spawn time",
        "Loading", "Resume", "You lost", "Victory", "Enemy base", "Your kingdom", "New power-up", "New allies",
        "Unlocked", "Slot",
        "Touch the screen to move the hero", "Press left or right to move the hero", "The hero attacks enemies in range",
        "Touch a power icon to use it", "Press down to choose a power", "Press fire to use the power",
        "Touch an ally icon to summon it", "Press down to choose an ally", "Press fire to summon the ally",
        "Press left or right to choose a slot", "Press B to build", "Touch to build",
        "Press up to regain health", "The hero recovers health over time", "Build a tower to defend your kingdom",
        "Magnum Break", "Blade Strike", "Arrow Strike", "Kaboom", "Fire Field", "Thunder Storm", "Battering Ram",
        "Group Heal",
        "Agberto", "Silas", "Cid", "Alger", "Diana", "Luna", "Roland", "Aegeus", "Cathal",
        "Build", "Slot unlocked", "Select allies", "Do you want to exit?", "Yes", "No", "Allies", "Loading menu",
        "Loading level", "All upgrades done",
        "Touch the right side to move right", "Touch the left side to move left", "Press right to move right",
        "Press left to move left", "Done",
        "Shoots arrows", "Long reach", "Fast charge", "Strong ranged attack", "Freezes enemies", "Whips enemies",
        "Pushes enemies", "Stuns enemies",
        "Rate us", "Do you enjoy the game? Please rate it!", "Later", "OK",
        "Archer upgrade", "Spearman upgrade", "Horse rider upgrade", "Hunter upgrade", "Freezer upgrade",
        "Whip upgrade", "Pusher upgrade", "Ground shaker upgrade", "Building tower", "Powerups", " ",
        "Value package", "Super package", "Premium package", "Earn gems", "$", "Get free gems", "Like us and get",
        "Get", "Time", "Earned", "Gems packages", "Try again", "You are going to die!", "Revive",
        "=", "Remove ads", "Max", "Do you want to convert gems to coins?", "Primary attack", "Higher damage",
        "Secondary attack", "Lower damage", "Try an upgrade", "Day", "Total gems", "Convert", "Gems", "Coins", "to",
        "*", "Watch a video", "Facebook", "Extra", "Basic pack", "Congratulations!", "Daily rewards", "?",
        "Share on Facebook", "Revive and", "clear the area", "Get", "using", "Pack",
        "Touch the heal power when the hero is weak", "Wave", "Final wave", "Recommended upgrade", "Recommended",
        "Purchase successful"
    };

    public static void main(String[] args) throws Exception {
        write("src/main/assets/alltextfile", GAME_TEXTS);
        write("src/main/assets/langselectn", LANGUAGE_MENU);
    }

    /** Layout of LoadText: counts, language names, string offsets, lengths per language, strings. */
    static void write(String path, String[] texts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(LANGUAGES.length);
        writeInt(out, texts.length, 2);
        for (String name : LANGUAGES) {
            out.write(name.length() * 2);
        }
        for (String name : LANGUAGES) {
            writeChars(out, name);
        }
        int languageBytes = 0;
        for (String text : texts) {
            languageBytes += text.length() * 2;
        }
        for (int language = 0; language < LANGUAGES.length; language++) {
            writeInt(out, language * languageBytes, 8);
        }
        for (int language = 0; language < LANGUAGES.length; language++) {
            for (String text : texts) {
                writeInt(out, text.length() * 2, 2);
            }
        }
        for (int language = 0; language < LANGUAGES.length; language++) {
            for (String text : texts) {
                writeChars(out, text);
            }
        }
        try (FileOutputStream file = new FileOutputStream(path)) {
            out.writeTo(file);
        }
    }

    static void writeInt(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >> (i * 8)) & 0xff);
        }
    }

    static void writeChars(ByteArrayOutputStream out, String text) {
        for (char c : text.toCharArray()) {
            writeInt(out, c, 2);
        }
    }
}
