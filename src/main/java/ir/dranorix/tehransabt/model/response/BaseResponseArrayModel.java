package ir.dranorix.tehransabt.model.response;

import java.util.List;

/**
 * The list form of the reply envelope.
 */
public class BaseResponseArrayModel extends BaseResponseModel {

    public BaseResponseArrayModel(List datalist, String resultCode, String resultDescription, String status) {
        super(datalist, resultCode, resultDescription, status);
    }
}
