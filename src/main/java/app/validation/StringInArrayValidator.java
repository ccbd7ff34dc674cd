/*
 * Validates that a String is one of the values in an InArray annotation's strArr, with null always
 * accepted. initialize builds the allowed list and the failure message, and must run before
 * isValid or getMessage.
 */
package app.validation;

import com.google.gson.internal.l_2;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

import app.annotation.InArray;
import app.exception.ValidationException;
import app.validator.Validator;

/**
 * 枚举验证
 **/
public class StringInArrayValidator implements Validator {

    public List<String> allowedValues;
    public String message;

    @Override
    public boolean isValid(Object value) {
        String val = (String) value;
        if (val == null) {
            return true;
        }

        // contains uses String.equals, so matching is exact and case-sensitive.
        return allowedValues.contains(val);
    }

    @Override
    public void initialize(String name, Annotation inArray) throws ValidationException {
        InArray enumString = (InArray) inArray;

        // Arrays.asList gives a fixed-size list backed by the array that strArr returned.
        allowedValues = Arrays.asList(enumString.strArr());

        message = enumString.message();
        // For name type and strArr {a, b} the fallback text reads "type must in strArr:[a, b]".
        message = l_2.y(enumString.message(), name + " must in strArr:" + Arrays.toString(enumString.strArr()));
    }

    @Override
    public String getMessage() {
        return message;
    }
}
