// Stand-in for the ERP's messages module (basementormessages): the code and its arguments as text, no message bundle.
package com.fenrevio.basementormessages;

import java.util.Arrays;
import java.util.stream.Collectors;

public class MessagesBaseMentor {

    public static String getErrorMsg(String codigo, Object... args) {
        if (args.length == 0) {
            return codigo;
        }
        return codigo + ": " + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", "));
    }

}
