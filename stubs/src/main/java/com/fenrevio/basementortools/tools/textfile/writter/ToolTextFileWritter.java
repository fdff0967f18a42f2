// Stand-in for the ERP's tools module (basementortools): writes lines of registers to a text file
// (ISO-8859-1, CRLF, as the scales' Windows software reads them).
package com.fenrevio.basementortools.tools.textfile.writter;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.textfile.writter.model.TextLineWritter;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.List;

public class ToolTextFileWritter {

    private final List<TextLineWritter> lines = new LinkedList<>();
    private boolean decimalSeparator = true;
    private String registerSeparator = "";

    public void setDecimalSeparator(boolean decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    public void setRegisterSeparator(String registerSeparator) {
        this.registerSeparator = registerSeparator;
    }

    public TextLineWritter newLine() {
        TextLineWritter line = new TextLineWritter();
        lines.add(line);
        return line;
    }

    public void writeOnOutputStream(File file) throws ExceptionIO {
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.ISO_8859_1)) {
            for (TextLineWritter line : lines) {
                writer.write(line.toLine(registerSeparator) + "\r\n");
            }
        } catch (IOException ex) {
            throw new ExceptionIO(ex, file.getAbsolutePath());
        }
    }

}
