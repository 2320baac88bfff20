package com.soltefen.mobile.profiling;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Samples cumulative tick counters of the whole system and of one process into a small ring, and
 * reports the process share between sample pairs as percentages.
 */
public class CpuUsageProfiler implements Profiler {
    @SuppressWarnings("All")
    public static final Logger logger = LogFactory.getLogger(CpuUsageProfiler.class);

    /**
     * Eight slots are read two at a time, so getSamples returns four percentages.
     */
    public CpuSampleBuffer samples = new CpuSampleBuffer(8);
    /** A file with detailed information about the utilization of the CPU. */
    public RandomAccessFile systemStatFile = null;
    /** A file with memory and cpu detailed information about the profiled process. */
    public RandomAccessFile processStatFile = null;

    /** Holds and reuses a line to save heap size. */
    public StringBuilder systemLine = new StringBuilder(80);
    /** Holds and reuses a line to save heap size. */
    public StringBuilder processLine = new StringBuilder(80);

    /** Holds and reuses the stats read from {@link #systemStatFile} to save heap size. */
    public long[] systemStats = new long[STAT_FIELD_COUNT];
    /** Holds and reuses the stats read from {@link #processStatFile} to save heap size. */
    public long[] processStats = new long[STAT_FIELD_COUNT];

    /**
     * True only when both stat files opened; if /proc/stat fails, the process file is not tried.
     */
    public boolean available;

    /**
     * Indexes of the parsed fields.
     * /proc/stat cpu line: user, nice, system, idle, iowait, irq and softirq clock ticks,
     * summed up as the system time of all the processors.
     * /proc/[pid]/stat: utime and stime clock ticks of the process.
     */

    public static final int USER_INDEX = 2;
    /**
     * Every space closes a field, so the "cpu" label and the double space after it fill slots 0
     * and 1, which puts user ticks at slot 2.
     */
    public static final int NICE_INDEX = 3;
    public static final int SYSTEM_INDEX = 4;
    public static final int IDLE_INDEX = 5;
    public static final int IOWAIT_INDEX = 6;
    public static final int IRQ_INDEX = 7;
    public static final int SOFTIRQ_INDEX = 8;
    public static final int STEAL_INDEX = 8;
    /**
     * The /proc/[pid]/stat fields are counted here from 0, so utime and stime land in slots 13 and
     * 14.
     */
    public static final int PROC_UTIME_INDEX = 13;
    public static final int PROC_STIME_INDEX = 14;
    /**
     * Length of both stat arrays; parseStats stops once 18 fields are stored.
     */
    public static final int STAT_FIELD_COUNT = 18;

    public CpuUsageProfiler(String processId) {
        try {
            systemStatFile = new RandomAccessFile("/proc/stat", "r");
            processStatFile = new RandomAccessFile("/proc/" + processId + "/stat", "r");
            available = true;
        } catch (FileNotFoundException e) {
            logger.log('e', e.getMessage(), e);
        }
    }

    public final long readProcessTicks(RandomAccessFile file) throws IOException {
        boolean statsRead = readLine(file, processLine);
        if (statsRead) {
            parseStats(processLine, processStats);
            // utime plus stime; -1 below when the file gives no line, and sample stores that -1
            // like any other value.
            return processStats[PROC_UTIME_INDEX] + processStats[PROC_STIME_INDEX];
        }
        return -1;
    }


    /**
     * Takes a sample of the ticks, NO exception can be thrown.
     */
    @Override
    public void sample() {
        try {
            long systemTick = readSystemTicks(systemStatFile);
            long processTick = readProcessTicks(processStatFile);
            samples.add(systemTick, processTick);
        } catch (Throwable e) {
            logger.log('e', e.getMessage(), e);
        } finally {
            // Rewinding and clearing make each sample reread the first line from scratch; without
            // this, reads would continue past it and the builders would keep growing.
            try {
                systemStatFile.seek(0);
                processStatFile.seek(0);
                systemLine.setLength(0);
                processLine.setLength(0);
            } catch (IOException e){
                logger.log('e', e.getMessage(), e);
            }
        }
    }

    /**
     * A value is stored only when a space follows it, and other non-digits are skipped without
     * resetting it. Example: "cpu  12 34 " gives 0, 0, 12, 34.
     */
    public final void parseStats(StringBuilder line, long[] stats) {
        long currentVal = 0;
        int statIndex = 0;

        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (Character.isDigit(ch)) {
                currentVal = currentVal * 10 + Character.getNumericValue(ch);
            } else if (ch == ' ') {
                stats[statIndex] = currentVal;
                statIndex++;
                if (statIndex >= STAT_FIELD_COUNT) return;
                currentVal = 0;
            }
        }
    }

    /**
     * Reads a line into the given builder.
     */
    public final boolean readLine(final RandomAccessFile file, final StringBuilder line) throws IOException {
        boolean ret = false;
        long eolPosition = 0;
        boolean eol = false;

        // Stops at '\n', end of file, or '\r' followed by anything; the character after '\r' is
        // pushed back by seeking, so "ab\rc" yields "ab" and leaves the pointer on 'c'.
        while (true) {
            int ch = file.read();
            if (ch == -1) {
                //end of file
                ret = line.length() != 0;
                break;
            } else if (ch == '\n') {
                //end of line
                ret = true;
                break;
            } else if (ch == '\r') {
                //start of end of line sequence
                if (eol) {
                    //we got '\r' twice in a row, we don't ignore empty lines
                    file.seek(eolPosition);
                    ret = true;
                    break;
                }
                eolPosition = file.getFilePointer();
                eol = true;
            } else {
                if (eol) {
                    file.seek(eolPosition);
                    ret = true;
                    break;
                } else {
                    line.append((char) ch);
                }
            }
        }
        return ret;
    }

    /**
     * @param file Reads the CPU stats file.
     * @return The total clk ticks of all cores
     * @throws IOException if couldn't read the file.
     */
    public final long readSystemTicks(final RandomAccessFile file) throws IOException {
        boolean statsRead = readLine(file, systemLine);
        if (statsRead) {
            parseStats(systemLine, systemStats);

            // Idle is included, so the share is measured against all ticks elapsed on the machine.
            long systemTicks = systemStats[USER_INDEX]
                    + systemStats[NICE_INDEX]
                    + systemStats[SYSTEM_INDEX]
                    + systemStats[IOWAIT_INDEX]
                    + systemStats[IRQ_INDEX]
                    + systemStats[SOFTIRQ_INDEX]
                    + systemStats[IDLE_INDEX];
            return systemTicks;
        }

        return -1;
    }

    @Override
    public boolean isEnabled() {
        return available;
    }

    @Override
    public List<Integer> getSamples() {
        if (!available) return null;

        List<Integer> cpus = new ArrayList<>();
        Iterator<Integer> iterator = samples.iterator();
        while (iterator.hasNext()) {
            cpus.add(iterator.next());
        }
        return cpus;
    }

    /**
     * Unwritten slots hold 0; writeIndex points at the next slot to overwrite.
     */
    public static class CpuSampleBuffer implements Iterable<Integer/* percentage */> {
        public AtomicLongArray systemTicks;
        public AtomicLongArray processTicks;
        public int capacity;
        public int writeIndex;

        public CpuSampleBuffer(int capacity) {
            this.capacity = capacity;
            this.systemTicks = new AtomicLongArray(capacity);
            this.processTicks = new AtomicLongArray(capacity);
            this.writeIndex = 0;
        }

        public void add(long systemTick, long processTick) {

            systemTicks.set(writeIndex, systemTick);
            processTicks.set(writeIndex, processTick);

            writeIndex++;
            if (writeIndex >= capacity) writeIndex = 0;
        }

        @Override
        public Iterator<Integer> iterator() {
            return new CpuSampleIterator();
        }

        public class CpuSampleIterator implements Iterator<Integer> {

            public int readCount = 0;
            public int readPos;
            public int capacity;

            public CpuSampleIterator() {
                capacity = CpuSampleBuffer.this.capacity;
                // With capacity 8 and writeIndex 3, the pairs read are (3,4), (5,6), (7,0), (1,2).
                readPos = CpuSampleBuffer.this.writeIndex;
                readPos = readPos >= capacity ? 0 : readPos;
            }

            public final void incrementReadPos() {
                readPos++;
                if (readPos >= capacity) readPos = 0;
            }

            @Override
            public boolean hasNext() {
                return readCount < capacity;
            }

            /**
             * Returns the process share of the system ticks between two consecutive samples, in percent.
             */
            @Override
            public Integer next() {

                long _1st_systemTick;
                long _2nd_systemTick;
                long _1st_processTick;
                long _2nd_processTick;

                int cpuUsagePercentage;

                _1st_systemTick = systemTicks.get(readPos);
                _1st_processTick = processTicks.get(readPos);
                incrementReadPos();

                _2nd_systemTick = systemTicks.get(readPos);
                _2nd_processTick = processTicks.get(readPos);
                incrementReadPos();

                long systemDiff = _2nd_systemTick - _1st_systemTick;
                long processDiff = _2nd_processTick - _1st_processTick;

                // Truncated and clamped to 0..100, with 0 when no system ticks passed. Example: 5
                // process ticks over 200 system ticks gives 2.
                cpuUsagePercentage = (int) (systemDiff == 0 ? 0 : (float) processDiff / systemDiff * 100);
                readCount += 2;
                if (cpuUsagePercentage < 0) return 0;
                if (cpuUsagePercentage > 100) return 100;
                return cpuUsagePercentage;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        }
    }
}
