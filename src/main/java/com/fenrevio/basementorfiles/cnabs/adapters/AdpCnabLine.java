/*
 * Builds the text of one fixed-width CNAB line in memory. Each add method formats one field and
 * appends it, so fields must be added in the layout's column order. Null inputs become blanks or
 * zero defaults, while the variants that take an error code raise ExceptionInvalidData instead.
 * The line number is fixed at construction, and AdpCnabWriter reads the buffer through the
 * package-private getData.
 */
package com.fenrevio.basementorfiles.cnabs.adapters;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementortools.tools.date.TDate;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;
import com.fenrevio.basementortools.tools.methods.TMethods;
import com.fenrevio.basementortools.tools.string.TString;

import java.sql.Timestamp;
import java.util.Date;

public class AdpCnabLine {

    /**
     * Accumulates the line's fields. Nothing here clears it, so one instance holds a single
     * record.
     */
    private StringBuilder writter = new StringBuilder();
    private int lineNumber;

    public AdpCnabLine(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void add(String str) {
        if (str == null) {
            str = "";
        }
        writter.append(str);
    }

    /**
     * Only null is rejected here; an empty string is still appended.
     */
    public void addNotNull(String errorCode, String str) throws ExceptionInvalidData {
        if (str == null) {
            throw new ExceptionInvalidData(errorCode);
        }
        add(str);
    }

    /**
     * Rejects blank data and any length other than size. With size 3, "001" is accepted but "01"
     * is not, so this field is never padded.
     */
    public void addNotEmpty(String errorCode, String data, int size) throws ExceptionInvalidData {
        if (!TMethods.isStrWithData(data)) {
            throw new ExceptionInvalidData(errorCode);
        }
        if (data.length() != size) {
            throw new ExceptionInvalidData(errorCode);
        }
        add(data);
    }

    public void addNotEmpty(String errorCode, String data) throws ExceptionInvalidData {
        if (!TMethods.isStrWithData(data)) {
            throw new ExceptionInvalidData(errorCode);
        }
        add(data);
    }

    public void addSpace(int maxSize) {
        addSpace("", maxSize);
    }

    /**
     * Data longer than maxSize is cut before padding, so "ABCDEF" with maxSize 4 becomes "ABCD".
     * Null is treated as empty.
     */
    public void addSpace(String data, int maxSize) {
        if (TMethods.isNull(data)) {
            data = "";
        }
        if (data.length() > maxSize) {
            data = data.substring(0, maxSize);
        }
        data = TString.completaEspacos(data, maxSize);
        add(data);
    }

    /**
     * The empty string resolves to the Object overload of add0Left, because the Double and Integer
     * overloads cannot take a String.
     */
    public void add0Left(int size) {
        add0Left("", size);
    }

    /**
     * A null date writes six zeros, keeping the field width.
     */
    public void addDDMMYY(Date data) {
        String aux = "000000";
        if (data != null) {
            aux = TDate.dateToStr(data, "ddMMyy");
        }
        add(aux);
    }

    public void addDDMMYYYY(Date data) {
        String aux = "00000000";
        if (data != null) {
            aux = TDate.dateToStr(data, "ddMMyyyy");
        }
        add(aux);
    }

    public void addDDMMYYYY(String errorCode, Date data) throws ExceptionInvalidData {
        if (data == null) {
            throw new ExceptionInvalidData(errorCode);
        }
        String aux = "00000000";
        if (data != null) {
            aux = TDate.dateToStr(data, "ddMMyyyy");
        }
        add(aux);
    }

    public void addHHmmSS(Timestamp hora) {
        String aux = "000000";
        if (hora != null) {
            aux = TDate.dateToStr(hora, "HHmmss");
        }
        add(aux);
    }

    /**
     * Money field: the value is formatted with 2 decimals and stripped to digits, so 12.5 becomes
     * "1250" before zero-filling to size. Null counts as 0.00.
     */
    public void add0Left(Double data, int size) {
        data = data != null ? data : 0.00;
        String aux = ToolFormatter.formataNumero(data, 2);
        aux = TString.onlyNumbers(aux);
        aux = TString.completaZeros(aux, size, true);
        add(aux);
    }

    public void add0Left(Integer data, int size) {
        data = data != null ? data : 0;
        String aux = TString.completaZeros(data.toString(), size, true);
        add(aux);
    }

    public void addComplete0Left(String errorCode, String data, int size) throws ExceptionInvalidData {
        if (!TMethods.isStrWithData(data)) {
            throw new ExceptionInvalidData(errorCode);
        }
        add0Left(data, size);
    }

    /**
     * Catch-all overload, also reached by every String argument; null becomes an empty string
     * before zero-filling.
     */
    public void add0Left(Object data, int size) {
        String aux = String.valueOf(data != null ? data : "");
        aux = TString.completaZeros(aux, size, true);
        add(aux);
    }

    public void add0LeftNotEmpty(String errorCode, String data, int maxSize) throws ExceptionInvalidData {
        if (!TMethods.isStrWithData(data)) {
            throw new ExceptionInvalidData(errorCode);
        }
        add0Left(data, maxSize);
    }

    public void addSpace(String errorCode, String data, int size) throws ExceptionInvalidData {
        if (!TMethods.isStrWithData(data)) {
            throw new ExceptionInvalidData(errorCode);
        }
        addSpace(data, size);
    }

    public int getLineNumber() {
        return lineNumber;
    }

    StringBuilder getData() {
        return writter;
    }
}
