// Stand-in for the ERP's tools module (basementortools): reads the first sheet of an .xlsx over Apache POI.
package com.fenrevio.basementortools.tools.excel;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.excel.model.ExcelSheet;

import java.io.File;
import java.io.IOException;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ToolExcel {

    /**
     * Lines as the sheet numbers them (the first is 1), both included; rows that the sheet lacks are passed over.
     */
    public static ExcelSheet read(File file, int linhaInicial, int linhaFinal) throws ExceptionIO {
        try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
            Sheet sheet = workbook.getSheetAt(0);
            ExcelSheet excel = new ExcelSheet();
            DataFormatter formatter = new DataFormatter();
            int ultima = Math.min(linhaFinal, sheet.getLastRowNum() + 1);
            for (int linha = linhaInicial; linha <= ultima; linha++) {
                Row row = sheet.getRow(linha - 1);
                if (row != null) {
                    excel.addRow(row, formatter);
                }
            }
            return excel;
        } catch (IOException ex) {
            throw new ExceptionIO(ex, file.getAbsolutePath());
        }
    }

}
