package ir.dranorix.tehransabt.model.request;

import java.io.Serializable;

/**
 * Base request model
 */
public class BaseRequestModel implements Serializable {
}
