// Stand-in for the ERP's exceptions module (basementorexceptions): an I/O failure with its cause.
package com.fenrevio.basementorexceptions.exceptions.impl.ioexception;

import com.fenrevio.basementormessages.MessagesBaseMentor;

public class ExceptionIO extends Exception {

    public ExceptionIO(Throwable causa, Object... args) {
        super(MessagesBaseMentor.getErrorMsg(String.valueOf(causa.getMessage()), args), causa);
    }

}
