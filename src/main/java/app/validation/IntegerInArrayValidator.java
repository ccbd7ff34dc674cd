/*
 * Validates that an Integer is one of the values in an InArray annotation's intArr, with null
 * always accepted. initialize builds the allowed list and the failure message, and must run before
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
public class IntegerInArrayValidator implements Validator {

    public List<Integer> allowedValues;
    public String message;

    @Override
    public boolean isValid(Object value) {
        Integer val = (Integer) value;
        if (val == null) {
            return true;
        }
        // contains compares with Integer.equals; a value of another type fails earlier with
        // ClassCastException at the cast.
        return allowedValues.contains(val);
    }

    @Override
    public void initialize(String name, Annotation inArray) throws ValidationException {
        InArray enumInteger = (InArray) inArray;

        allowedValues = new ArrayList<>();
        for (int i : enumInteger.intArr()) {
            allowedValues.add(i);
        }

        // The fallback text lists the array; for name age and intArr {1, 2} it reads "age must in
        // intArr:[1, 2]".
        message = l_2.y(enumInteger.message(), name + " must in intArr:" + Arrays.toString(enumInteger.intArr()));
    }

    @Override
    public String getMessage() {
        return message;
    }
}
