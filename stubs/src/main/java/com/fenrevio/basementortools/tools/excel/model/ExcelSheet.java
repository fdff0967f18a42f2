// Stand-in for the ERP's tools module (basementortools): the rows and cells read from a sheet, as text or number.
package com.fenrevio.basementortools.tools.excel.model;

import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;

import java.util.LinkedList;
import java.util.List;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;

public class ExcelSheet {

    private final List<Row> rows = new LinkedList<>();

    public void addRow(org.apache.poi.ss.usermodel.Row row, DataFormatter formatter) {
        Row r = new Row(row.getRowNum() + 1);
        for (int i = 0; i < Math.max(0, row.getLastCellNum()); i++) {
            org.apache.poi.ss.usermodel.Cell cell = row.getCell(i);
            boolean numero = cell != null && cell.getCellType() == CellType.NUMERIC;
            r.cells.add(new Cell(formatter.formatCellValue(cell), numero ? cell.getNumericCellValue() : null));
        }
        rows.add(r);
    }

    public List<Row> getRows() {
        return rows;
    }

    public static class Row {

        private final int index;
        private final List<Cell> cells = new LinkedList<>();

        Row(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public int getCellsSize() {
            return cells.size();
        }

        public Cell getCell(int i) {
            return i < cells.size() ? cells.get(i) : new Cell("", null);
        }

    }

    public static class Cell {

        private final String texto;
        private final Double numero;

        Cell(String texto, Double numero) {
            this.texto = texto;
            this.numero = numero;
        }

        public String asString() {
            return texto;
        }

        public Double asDouble() throws ExceptionParseObject {
            if (numero != null || texto.isBlank()) {
                return numero;
            }
            try {
                return Double.valueOf(texto.trim().replace(',', '.'));
            } catch (NumberFormatException ex) {
                throw new ExceptionParseObject(ex);
            }
        }

    }

}
