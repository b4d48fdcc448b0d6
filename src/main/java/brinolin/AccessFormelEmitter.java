/*
 * Turns the leaves of an access formula into Java boolean expressions over the generated variables
 * isSelf and user, storing each as the node's code. Types are checked against the user type list
 * given to the constructor. An unknown identifier or type prints a message and exits with status
 * 1. The one exception is an IsFormel whose selector is user or User, which falls back to a plain
 * hasUser check.
 */
package brinolin;

import brinolin.syntax.IdentFormel;
import brinolin.syntax.IsFormel;
import brinolin.syntax.StringList;
import brinolin.syntax.UserIsFormel;

public class AccessFormelEmitter extends FormelEmitter {
    StringList userTypes;

    public AccessFormelEmitter(StringList userTypes) {
        this.userTypes = userTypes;
     }

    public void visit(IdentFormel idf) {

        // "self" is tested before the type list, so it is accepted even though it is not a user
        // type.
        if (idf.getIdent().equals("self")) {
            idf.setCode("        (isSelf)\n");
        } else if (userTypes.contains(idf.getIdent())) {
            idf.setCode("        (user instanceof " +
                        idf.getIdent() + ")\n");
        } else {
            System.out.println("no UserType:" + idf.getIdent());
            System.exit(1);
        }
    }

    public void visit(UserIsFormel uf) {
          if (userTypes.contains(uf.getUserType())) {

            // The expression is false when user is not of the type, so the casts run only after
            // instanceof holds. It compares getActType() with the variant constant of the value
            // (CONST_ and the upper-cased value).
            uf.setCode(
                "        (((user instanceof " + uf.getUserType() + "))?" +
                "((" + uf.getUserType() + ") user).get" + OutFile.makeClassName(uf.getUserSelector()) + "().getActType()==" +
                "((" + uf.getUserType() + ") user).get" + OutFile.makeClassName(uf.getUserSelector())  +"()." +
                VariantAndTupelInteractionEmitter.getVarianteConstanteJavaName(uf.getUserVal()) +
                ":false)\n");

            //TODO: sicherstellen, daß UserS einen GetS() hat!

        } else {
            System.out.println("no UserType:" + uf.getUserType());
            System.exit(1);
        }
    }

    public void visit(IsFormel ui) {
        if (userTypes.contains(ui.getType())) {
            ui.setCode(
                "        ((user instanceof " + ui.getType() + ") & " +
                ui.getSelector() + ".hasUser(user))\n");
        } else {
          // Only the selectors "user" and "User" are accepted for an unknown type, and then the
          // type test is left out.
          if (ui.getSelector().equals("user") || ui.getSelector().equals("User")) {
            ui.setCode(
                "      (" + ui.getSelector() + ".hasUser(user))\n");
          } else {
            System.out.println("no UserType:" + ui.getType());
            System.exit(1);
          }
        }
    }
}
