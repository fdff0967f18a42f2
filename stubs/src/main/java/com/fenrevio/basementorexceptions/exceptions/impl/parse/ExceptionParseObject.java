// Stand-in for the ERP's exceptions module (basementorexceptions): a value that can't be parsed.
package com.fenrevio.basementorexceptions.exceptions.impl.parse;

public class ExceptionParseObject extends Exception {

    public ExceptionParseObject(Throwable causa) {
        super(causa.getMessage(), causa);
    }

}
