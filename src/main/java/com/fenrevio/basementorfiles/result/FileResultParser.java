/*
 * Holds the outcome of a file import: a status and main message that callers check first, a typed
 * result, and error messages grouped by line number.
 */
package com.fenrevio.basementorfiles.result;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorStatus;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FileResultParser<T> {

    private EnumConstantsMentorStatus status;
    private String mainMessage;
    private T result;
    /**
     * The LinkedHashMap keeps lines in the order they were first reported, and getErrors hands out
     * this live map, not a copy.
     */
    private final Map<Integer, List<String>> errors = new LinkedHashMap<>();

    public void addError(int linha, String mensagem) {
        errors.computeIfAbsent(linha, l -> new LinkedList<>()).add(mensagem);
    }

    public Map<Integer, List<String>> getErrors() {
        return errors;
    }

    public EnumConstantsMentorStatus getStatus() {
        return status;
    }

    public void setStatus(EnumConstantsMentorStatus status) {
        this.status = status;
    }

    public String getMainMessage() {
        return mainMessage;
    }

    public void setMainMessage(String mainMessage) {
        this.mainMessage = mainMessage;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

}
