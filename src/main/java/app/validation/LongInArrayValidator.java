/*
 * Validates that a Long is one of the values in an InArray annotation's intArr, with null always
 * accepted. initialize builds the allowed list and the failure message, and must run before
 * isValid or getMessage.
 */
package app.validation;

import com.google.gson.internal.l_2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.annotation.InArray;
import app.exception.ValidationException;
import app.validator.Validator;

/**
 * 枚举验证
 **/
public class LongInArrayValidator implements Validator {

    public List<Long> allowedValues;
    public String message;

    @Override
    public boolean isValid(Object value) {
        Long val = (Long) value;
        if (val == null) {
            return true;
        }
        return allowedValues.contains(val);
    }

    @Override
    public void initialize(String name, Annotation inArray) throws ValidationException {
        InArray enumInteger = (InArray) inArray;

        allowedValues = new ArrayList<>();
        for (int i : enumInteger.intArr()) {
            // Each int is widened and boxed as Long so Long.equals in contains can match; a boxed
            // Integer never equals a Long.
            allowedValues.add((long) i);
        }

        // For name id and intArr {3, 4} the fallback text reads "id must in intArr:[3, 4]".
        message = l_2.y(enumInteger.message(), name + " must in intArr:" + Arrays.toString(enumInteger.intArr()));
    }

    @Override
    public String getMessage() {
        return message;
    }
}
