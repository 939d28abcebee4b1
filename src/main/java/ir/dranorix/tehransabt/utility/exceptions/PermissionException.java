/*
 * A checked exception that carries a permission string in a public field rather than in its
 * message.
 */
package ir.dranorix.tehransabt.utility.exceptions;

public class PermissionException extends Exception {
    public String permissionString;

    public PermissionException(String permissionString) {
        this.permissionString = permissionString;
    }
}
