package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's reservations, shared by its parts: one record per reserved seat of a run of a
 * journey, on the stretch between two of its stops (SIRANO1 to SIRANO2), from the hold that gives
 * it a reservation code to its sale. The seat plan and the journey lists read it to mark the seats
 * taken on a stretch. A reservation that is not sold keeps its seat for {@link #HOLD_MILLIS} after
 * its hold or its save, or until its order is given back; then the seat is free again.
 */
public final class Tickets {
    /** Held for a reservation code; no passenger yet. */
    public static final String HELD = "HELD";
    /** Saved with its passenger, price and contact; waits for its payment. */
    public static final String SAVED = "SAVED";
    public static final String SOLD = "SOLD";
    /** Given back unsold (its payment was cancelled). */
    public static final String RELEASED = "RELEASED";
    public static final long HOLD_MILLIS = 15 * 60 * 1000L;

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
        /** Until when an unsold reservation keeps its seat (ms). */
        volatile long heldUntil;
        // The passenger, the price and the contact, from the save.
        public String name;
        public String surname;
        public double price;
        public String couponCode;
        /** The payment type's PaymentId (3 mobile payment, 2 card, 7 free). */
        public int paymentId;
        public String email;
        /** The passenger card's number when a card was logged in, else the e-mail address. */
        public String cardNo;
        /** The codes saved together with this one (one purchase), outbound first. */
        public List<String> order;
        /** When it was sold (ms), 0 before. */
        public long soldAt;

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
            ticket.heldUntil = System.currentTimeMillis() + HOLD_MILLIS;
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

    /** Every reservation, in the order of their holds. */
    static synchronized List<Ticket> all() {
        return new ArrayList<>(tickets);
    }

    /**
     * Whether the reservation still has its seat: sold, or kept in time, or, once its time is
     * over, with nobody else on the seat.
     */
    static synchronized boolean holdsSeat(Ticket ticket) {
        return live(ticket) || (!RELEASED.equals(ticket.status)
                && !taken(ticket.journeyNo, ticket.date, ticket.siraNo1, ticket.siraNo2).containsKey(ticket.seatNo));
    }

    /** Saves a held reservation with its details (set by the caller) for another while. */
    static synchronized void save(Ticket ticket) {
        ticket.status = SAVED;
        ticket.heldUntil = System.currentTimeMillis() + HOLD_MILLIS;
    }

    static synchronized void sell(List<Ticket> sold) {
        for (Ticket ticket : sold) {
            ticket.status = SOLD;
            ticket.soldAt = System.currentTimeMillis();
        }
    }

    /** Gives back the seats of unsold reservations. */
    static synchronized void release(String... codes) {
        for (Ticket ticket : tickets) {
            if (Arrays.asList(codes).contains(ticket.code) && !SOLD.equals(ticket.status)) {
                ticket.status = RELEASED;
            }
        }
    }

    private static boolean live(Ticket ticket) {
        return SOLD.equals(ticket.status) || (!RELEASED.equals(ticket.status) && System.currentTimeMillis() < ticket.heldUntil);
    }

    /**
     * The seats of a run that are reserved on a stretch overlapping the given one, each with a
     * record that holds it (one that knows its passenger's gender, where there is one).
     */
    static synchronized Map<Integer, Ticket> taken(String journeyNo, String date, int siraNo1, int siraNo2) {
        Map<Integer, Ticket> taken = new LinkedHashMap<>();
        for (Ticket ticket : tickets) {
            if (live(ticket) && ticket.journeyNo.equals(journeyNo) && ticket.date.equals(date)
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
