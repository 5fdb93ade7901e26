package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's reservations, shared by its parts: one record per reserved seat of a run of a
 * journey, on the stretch between two of its stops (SIRANO1 to SIRANO2), from the hold that gives
 * it a reservation code to its sale. The seat plan and the journey lists read it to mark the seats
 * taken on a stretch.
 */
public final class Tickets {
    public static final String HELD = "HELD";

    /** One reserved seat. */
    public static final class Ticket {
        public final String code;
        public final String journeyNo;
        /** The run's date, dd.MM.yyyy: the journey's SEFERTARIHI. */
        public final String date;
        public final int siraNo1;
        public final int siraNo2;
        public final int seatNo;
        /** The passenger's gender, 1 male or 2 female; 0 while the seat is only held. */
        public volatile int gender;
        public volatile String status = HELD;

        Ticket(String code, String journeyNo, String date, int siraNo1, int siraNo2, int seatNo) {
            this.code = code;
            this.journeyNo = journeyNo;
            this.date = date;
            this.siraNo1 = siraNo1;
            this.siraNo2 = siraNo2;
            this.seatNo = seatNo;
        }
    }

    private static final List<Ticket> tickets = new ArrayList<>();
    private static int lastCode = 4100000;

    private Tickets() {
    }

    /**
     * Holds the seats of a run on a stretch and gives one new reservation code per seat, in the
     * order of the seats; none is held, and the list is empty, when one of them is already taken
     * on an overlapping stretch.
     */
    public static synchronized List<String> hold(String journeyNo, String date, int siraNo1, int siraNo2, List<Integer> seats) {
        List<String> codes = new ArrayList<>();
        Map<Integer, Ticket> taken = taken(journeyNo, date, siraNo1, siraNo2);
        for (int seat : seats) {
            if (taken.containsKey(seat)) {
                return codes;
            }
        }
        for (int seat : seats) {
            Ticket ticket = new Ticket(String.valueOf(++lastCode), journeyNo, date, siraNo1, siraNo2, seat);
            tickets.add(ticket);
            codes.add(ticket.code);
        }
        return codes;
    }

    /** The record of a reservation code, or null. */
    public static synchronized Ticket find(String code) {
        for (Ticket ticket : tickets) {
            if (ticket.code.equals(code)) {
                return ticket;
            }
        }
        return null;
    }

    /**
     * The seats of a run that are reserved on a stretch overlapping the given one, each with a
     * record that holds it (one that knows its passenger's gender, where there is one).
     */
    static synchronized Map<Integer, Ticket> taken(String journeyNo, String date, int siraNo1, int siraNo2) {
        Map<Integer, Ticket> taken = new LinkedHashMap<>();
        for (Ticket ticket : tickets) {
            if (ticket.journeyNo.equals(journeyNo) && ticket.date.equals(date)
                    && ticket.siraNo1 < siraNo2 && siraNo1 < ticket.siraNo2) {
                Ticket known = taken.get(ticket.seatNo);
                if (known == null || known.gender == 0) {
                    taken.put(ticket.seatNo, ticket);
                }
            }
        }
        return taken;
    }
}
