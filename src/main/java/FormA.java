/**
 * Builds a FormT titled for player ratings, using "reiting.php".
 */
public final class FormA extends FormT {
    public FormA(Menu menu) {
        super(menu, "Рейтинг игроков", "reiting.php");
    }
}
