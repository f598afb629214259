/*
 * Shows a fixed about screen with the game's title, a short description and the key bindings, and
 * adds one OK command. Pressing OK hands control back to the Menu and drops this form.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class AboutForm extends Form implements CommandListener
{
   private Menu menu = null;

   private Command okCommand = new Command("OK", Command.OK, 1);

   public AboutForm(Menu menu)
   {
      super("Об игре");
      this.menu = menu;
      this.append("Рыбалка 2.5\n");
      this.append("Покупайте снасти и наживку в магазине, соберите снасть в рюкзаке и езжайте на водоем. "
              + "Улов продается в оценке, рекорды и рейтинг - в онлайне.\n");
      this.append("Клавиши: 2 4 6 8 - выбор, 5 - действие (на водоеме: заброс и вываживание), "
              + "3 или # - назад, 7 или * - наживка на водоеме, 1 или 9 - отправить улов, "
              + "1 или * - удалить снасть в рюкзаке.\n");
      this.addCommand(okCommand);
      // The form is its own listener; without this call, pressing OK would do nothing.
      this.setCommandListener(this);
   }

   public final void commandAction(Command command, Displayable displayable)
   {
      // Only the OK command is handled; any other command is ignored.
      if (command == okCommand)
      {
         // Clears the menu's igra reference before gmenu(), so this form can be collected by the
         // following gc() hint.
         menu.igra = null;
         menu.gmenu();
         System.gc();
      }
   }
}
