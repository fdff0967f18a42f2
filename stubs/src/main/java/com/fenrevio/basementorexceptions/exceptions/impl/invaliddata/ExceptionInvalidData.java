// Stand-in for the ERP's exceptions module (basementorexceptions): invalid data, message is the code then the args.
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

import com.fenrevio.basementormessages.MessagesBaseMentor;

public class ExceptionInvalidData extends Exception {

    public ExceptionInvalidData(String codigo, Object... args) {
        super(MessagesBaseMentor.getErrorMsg(codigo, args));
    }

}
