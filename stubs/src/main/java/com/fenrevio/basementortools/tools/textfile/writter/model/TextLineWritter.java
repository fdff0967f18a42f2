// Stand-in for the ERP's tools module (basementortools): one line of a text file, made of registers.
package com.fenrevio.basementortools.tools.textfile.writter.model;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class TextLineWritter {

    private final List<Reg> regs = new LinkedList<>();

    public Reg newReg(String valor) {
        Reg reg = new Reg(valor);
        regs.add(reg);
        return reg;
    }

    public String toLine(String separador) {
        return regs.stream().map(Reg::toString).collect(Collectors.joining(separador));
    }

    public static class Reg {

        private final String valor;
        private Integer size;

        Reg(String valor) {
            this.valor = valor == null ? "" : valor;
        }

        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public String toString() {
            if (size == null) {
                return valor;
            }
            return valor.length() > size ? valor.substring(0, size) : String.format("%-" + size + "s", valor);
        }

    }

}
