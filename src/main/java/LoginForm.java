/*
 * Form for editing the login and password kept in InfoForm's static fields. The constructor fills
 * both text fields from those statics, and OK writes the edits back, clears menu.danue and calls
 * menu.info(). FishCanvas.run later reads the same statics.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class LoginForm extends Form implements CommandListener
{
   private Menu menu = null;

   private TextField loginField, passwordField;

   private Command okCommand = new Command("OK", Command.OK, 1);

   public LoginForm(Menu menu)
   {
      super("Введите логин и пароль!");
      this.menu = menu;
      loginField = new TextField("Введите логин:", InfoForm.playerName, 25, TextField.ANY);
      passwordField = new TextField("Введите пароль:", InfoForm.secretKey, 20,
              TextField.PASSWORD);
      loginField.setString(InfoForm.playerName);
      passwordField.setString(InfoForm.secretKey);
      this.append(loginField);
      this.append(passwordField);
      this.addCommand(okCommand);
      this.setCommandListener(this);
   }

   /**
    * Only OK is handled; the password field limits input to 20 characters and the login field to
    * 25.
    */
   public final void commandAction(Command command, Displayable displayable)
   {
      if (command == okCommand)
      {
         InfoForm.playerName = loginField.getString();
         InfoForm.secretKey = passwordField.getString();
         menu.danue = null;
         menu.info();
         System.gc();
      }
   }
}
