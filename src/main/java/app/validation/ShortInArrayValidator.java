/*
 * Validates that a Short is one of the values in an InArray annotation's intArr, with null always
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
public class ShortInArrayValidator implements Validator {

    public List<Integer> allowedValues;
    public String message;

    @Override
    public boolean isValid(Object value) {
        Short val = (Short) value;
        if (val == null) {
            return true;
        }
        // The Short is widened to int and boxed as Integer to match the Integer list; a boxed
        // Short never equals an Integer.
        return allowedValues.contains((int) val);
    }

    @Override
    public void initialize(String name, Annotation inArray) throws ValidationException {
        InArray enumInteger = (InArray) inArray;

        allowedValues = new ArrayList<>();
        for (int i : enumInteger.intArr()) {
            allowedValues.add(i);
        }

        // For name level and intArr {0, 1} the fallback text reads "level must in intArr:[0, 1]".
        message = l_2.y(enumInteger.message(), name + " must in intArr:" + Arrays.toString(enumInteger.intArr()));
    }

    @Override
    public String getMessage() {
        return message;
    }
}
