/*
 * Writes CNAB files one line at a time. Callers fill the AdpCnabLine returned by newLine or
 * endLine. endLine writes that line to the file, advances the line total and counts it under a
 * record-type key. Counts and sums per key stay in memory for building trailer records. createFile
 * must run before any write, and checkFile closes the writer and rereads the file to verify every
 * line's length.
 */
package com.fenrevio.basementorfiles.cnabs.adapters;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.methods.TMethods;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AdpCnabWriter {

    private File file;
    private PrintWriter writter;
    private File dir;
    private final String filePath;
    private final Integer lineSize;
    /**
     * Lines written per record-type key, incremented by endLine through countIt.
     */
    private final HashMap<String, Integer> mapLineRegsCounter = new HashMap<>();
    /**
     * Running totals per key, filled only by explicit sumIt calls.
     */
    private final HashMap<String, Double> mapRegsSum = new HashMap<>();
    private AdpCnabLine currentLine = new AdpCnabLine(1);
    private int totalLines = 0;

    public AdpCnabWriter(String filePath, Integer lineSize) {
        this.filePath = filePath;
        this.lineSize = lineSize;
    }

    public AdpCnabWriter(File dir, String filePath, Integer lineSize) {
        this.filePath = filePath;
        this.dir = dir;
        this.lineSize = lineSize;
    }

    public void createFile() throws ExceptionIO, ExceptionInvalidData {
        createFile(null);
    }

    /**
     * With a non-blank errorCodeIfExists, an existing file is rejected instead of being
     * overwritten. dir is used only when it is an existing directory; otherwise filePath is
     * resolved on its own.
     */
    public void createFile(String errorCodeIfExists) throws ExceptionIO, ExceptionInvalidData {
        try {
            if ((dir != null) && (dir.isDirectory())) {
                file = new File(dir, filePath);
            } else {
                file = new File(filePath);
            }
            if (TMethods.isStrWithData(errorCodeIfExists) && file.exists()) {
                throw new ExceptionInvalidData(errorCodeIfExists, file.getAbsolutePath());
            }
            writter = new PrintWriter(file);
        } catch (FileNotFoundException ex) {
            throw new ExceptionIO(ex, filePath);
        }
    }

    public void flush() {
        writter.flush();
    }

    public void close() {
        flush();
        writter.close();
    }

    public void println(){
        writter.println();
    }

    /**
     * Closes the writer first so all output reaches the file. It then fails on the first line
     * whose length differs from lineSize, reporting that length and the line's 1-based number.
     */
    public void checkFile(String errorCode) throws ExceptionInvalidData, ExceptionIO {
        close();
        try (BufferedReader buffer = new BufferedReader(new FileReader(file))) {
            int linha = 1;
            while (buffer.ready()) {
                String line = buffer.readLine();
                if (line.length() != lineSize) {
                    throw new ExceptionInvalidData(errorCode, line.length(), linha);
                }
                linha++;
            }
        } catch (IOException ex) {
            throw new ExceptionIO(ex, file.getAbsolutePath());
        }
    }

    public AdpCnabLine newLine() {
        // Numbered one past the lines already written, so after two endLine calls the new line is
        // number 3.
        currentLine = new AdpCnabLine(totalLines + 1);
        return currentLine;
    }

    /**
     * Each line is flushed as soon as it ends. reg is the key that getCount later reports for this
     * record, and the returned object is the fresh line to fill next.
     */
    public AdpCnabLine endLine(String reg) {
        writter.append(currentLine.getData().toString());
        totalLines++;
        writter.println();
        writter.flush();
        countIt(reg);
        return newLine();
    }

    public void countIt(String reg) {
        Integer count = mapLineRegsCounter.get(reg);
        if (count == null) {
            count = 0;
        }
        count++;
        mapLineRegsCounter.put(reg, count);
    }

    public void sumIt(String reg, Double value) {
        Double sum = mapRegsSum.get(reg);
        if (sum == null) {
            sum = 0.0;
        }
        sum += value;
        mapRegsSum.put(reg, sum);
    }

    public Integer getCount(String reg) {
        Integer count  = mapLineRegsCounter.get(reg);
        return count != null ? count : 0;
    }

    public Double getSum(String reg) {
        Double sum  = mapRegsSum.get(reg);
        return sum != null ? sum : 0.0;
    }

    /**
     * Adds up the counters of every record type.
     */
    public Integer getAllCount(String reg) {
        Integer count = 0;
        Set<Map.Entry<String, Integer>> values = mapLineRegsCounter.entrySet();
        for (Map.Entry<String, Integer> v: values){
            count += v.getValue();
        }
        return count;
    }

    /**
     * Clears only the line total used for numbering; unlike reset, the counts and sums survive.
     */
    public void resetCounter(){
        totalLines = 0;
    }

    public void reset() {
        resetCounter();
        mapLineRegsCounter.clear();
        mapRegsSum.clear();
    }

    public int getNumberOfLines() {
        return totalLines;
    }

    public File getFile() {
        return file;
    }

    public class Line {
    }
}
